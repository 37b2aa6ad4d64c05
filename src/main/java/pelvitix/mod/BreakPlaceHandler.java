/*
 * An empty class that declares no fields, methods or constructors beyond the default.
 */
package pelvitix.mod;

public class BreakPlaceHandler {
}

// Stand-in for a shader program: a name holder (nothing is compiled or drawn).
package net.minecraft.client.renderer;
public class ShaderInstance {
}

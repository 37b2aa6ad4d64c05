// Stand-in for Curios' SlotTypeMessage: a slot type id and its size, sent over IMC to register the slot type.
package top.theillusivec4.curios.api;
public class SlotTypeMessage {
    private final String identifier;
    private final int size;
    private SlotTypeMessage(String identifier, int size) { this.identifier = identifier; this.size = size; }
    public String getIdentifier() { return identifier; }
    public int getSize() { return size; }
    public static class Builder {
        private final String identifier;
        private int size = 1;
        public Builder(String identifier) { this.identifier = identifier; }
        public Builder size(int size) {
            this.size = size;
            return this;
        }
        public SlotTypeMessage build() { return new SlotTypeMessage(identifier, size); }
    }
}

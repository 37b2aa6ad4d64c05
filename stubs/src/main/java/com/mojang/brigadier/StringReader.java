// Stand-in for Brigadier's StringReader: a cursor over a command string.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    final String string;
    int cursor;
    public StringReader(String s) { string = s; }
    public String getString() { return string; }
    public int getCursor() { return cursor; }
    public void setCursor(int c) { cursor = c; }
    public boolean canRead(int n) { return cursor + n <= string.length(); }
    public boolean canRead() { return canRead(1); }
    public char peek() { return string.charAt(cursor); }
    public void skip() { cursor++; }
    public String readWhile(String allowed) {
        int start = cursor;
        while (canRead() && allowed.indexOf(peek()) >= 0) skip();
        return string.substring(start, cursor);
    }
    public String readUnquotedString() { return readWhile("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz_-.+"); }
    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        String n = readWhile("0123456789-.");
        if (n.isEmpty()) throw new CommandSyntaxException("Expected integer", this);
        try {
            return Integer.parseInt(n);
        } catch (NumberFormatException e) {
            cursor = start;
            throw new CommandSyntaxException("Invalid integer '" + n + "'", this);
        }
    }
    public void expect(char c) throws CommandSyntaxException {
        if (!canRead() || peek() != c) throw new CommandSyntaxException("Expected '" + c + "'", this);
        skip();
    }
    public float readFloat() throws CommandSyntaxException {
        int start = cursor;
        String n = readWhile("0123456789-.");
        if (n.isEmpty()) throw new CommandSyntaxException("Expected float", this);
        try {
            return Float.parseFloat(n);
        } catch (NumberFormatException e) {
            cursor = start;
            throw new CommandSyntaxException("Invalid float '" + n + "'", this);
        }
    }
}

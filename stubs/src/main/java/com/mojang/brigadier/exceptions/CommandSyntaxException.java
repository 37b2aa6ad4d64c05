// Stand-in for Brigadier's CommandSyntaxException: a parse or command error with its message and position.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
    public final String input;
    public final int cursor;
    public CommandSyntaxException(String message, StringReader r) {
        super(message, null, false, false);
        input = r == null ? null : r.getString();
        cursor = r == null ? -1 : r.getCursor();
    }
    public String getRawMessage() { return super.getMessage(); }
    public String getMessage() {
        if (input == null) return getRawMessage();
        int c = Math.min(cursor, input.length());
        // Brigadier prefixes "..." when over ten characters precede the cursor; here it's omitted.
        return getRawMessage() + " at position " + c + ": " + input.substring(Math.max(0, c - 10), c) + "<--[HERE]";
    }
}

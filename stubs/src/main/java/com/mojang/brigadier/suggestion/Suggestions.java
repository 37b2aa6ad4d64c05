// Stand-in for Brigadier's Suggestions: the completion texts offered at a position.
package com.mojang.brigadier.suggestion;

import java.util.List;

public record Suggestions(int start, List<String> getList) {
}

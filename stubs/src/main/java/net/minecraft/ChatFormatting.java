// Stand-in, not the game's code.
package net.minecraft;

public enum ChatFormatting { AQUA, BOLD, DARK_AQUA, DARK_PURPLE, DARK_RED, GOLD, GRAY, GREEN, ITALIC, LIGHT_PURPLE, RED, WHITE, YELLOW }

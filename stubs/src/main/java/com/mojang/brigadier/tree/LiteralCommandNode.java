// Stand-in, not Brigadier's code.
package com.mojang.brigadier.tree;

public class LiteralCommandNode<S> {
}

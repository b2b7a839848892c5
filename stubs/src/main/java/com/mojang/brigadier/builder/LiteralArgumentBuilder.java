// Stand-in, not Brigadier's code.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;
    protected LiteralArgumentBuilder(String literal) { this.literal = literal; }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
    protected LiteralArgumentBuilder<S> getThis() { return this; }
    /**
     * Brigadier builders do not parse; here the builder itself matches a word by exact equality.
     */
    public boolean parse(String word, CommandContext<S> context) { return literal.equals(word); }
}

// Stand-in, not Brigadier's code.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    public Predicate<S> requirement = source -> true;
    public Command<S> command;
    protected abstract T getThis();

    public abstract boolean parse(String word, CommandContext<S> context) throws CommandSyntaxException;
    /**
     * Keeps the builder itself, unlike Brigadier, which adds the node built from it.
     */
    public T then(ArgumentBuilder<S, ?> argument) { arguments.add(argument); return getThis(); }
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return getThis(); }
    public T executes(Command<S> command) { this.command = command; return getThis(); }
}

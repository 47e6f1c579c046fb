// Stand-in for Brigadier's CommandDispatcher: parses and runs typed commands.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public CommandDispatcher() {
    }

    public RootCommandNode<S> getRoot() {
        return root;
    }

    @SuppressWarnings("unchecked")
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        root.addChild(command.build());
        return (LiteralCommandNode<S>) root.getChild(command.getLiteral());
    }

    /**
     * This stub parses in one greedy pass. It takes the first literal equal to the next
     * space-delimited word, otherwise the first argument child that parses, and never backtracks.
     * Brigadier instead tries every relevant child, keeps the best parse, and follows redirects,
     * which this stub never does.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new LinkedHashMap<>();
        CommandNode<S> node = root;

        while (reader.canRead()) {
            if (node != root) {
                reader.skip(); // the single space separating arguments
            }
            int start = reader.getCursor();
            int end = input.indexOf(' ', start);
            String word = input.substring(start, end < 0 ? input.length() : end);

            CommandNode<S> next = null;
            for (CommandNode<S> child : node.getChildren()) {
                if (child instanceof LiteralCommandNode && child.canUse(source) && child.getName().equals(word)) {
                    next = child;
                    reader.setCursor(start + word.length());
                    break;
                }
            }
            CommandSyntaxException argumentError = null;
            if (next == null) {
                for (CommandNode<S> child : node.getChildren()) {
                    if (!(child instanceof ArgumentCommandNode) || !child.canUse(source)) {
                        continue;
                    }
                    reader.setCursor(start);
                    try {
                        Object value = ((ArgumentCommandNode<S, ?>) child).getType().parse(reader);
                        if (reader.canRead() && reader.peek() != ' ') {
                            throw new CommandSyntaxException(
                                    "Expected whitespace to end one argument, but found trailing data",
                                    input, reader.getCursor());
                        }
                        arguments.put(child.getName(), value);
                        next = child;
                        break;
                    } catch (CommandSyntaxException e) {
                        if (argumentError == null) {
                            argumentError = e;
                        }
                    }
                }
            }
            if (next == null) {
                if (node == root) {
                    throw new CommandSyntaxException("Unknown command", input, 0);
                }
                if (argumentError != null) {
                    throw argumentError;
                }
                throw new CommandSyntaxException("Incorrect argument for command", input, start);
            }
            node = next;
        }

        Command<S> command = node.getCommand();
        if (command == null) {
            throw new CommandSyntaxException("Unknown command", input, input.length());
        }
        return command.run(new CommandContext<>(source, arguments));
    }
}

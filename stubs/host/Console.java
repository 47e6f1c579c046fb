// Part of the stand-in host: the console start. Loads the mod, makes a level with one player, and reads lines from
// standard input, printing what each did (see README.md for the lines).
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

import net.minecraft.core.BlockPos;

public class Console {
    public static void main(String[] args) throws IOException {
        Game game = new Game();
        System.out.println("Loaded " + Host.modId + ". Type a line (registry, fill, setblock, ignite, use, tick, blocks, entities, player, log, /command ...).");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        boolean echo = System.console() == null;
        for (String line; (line = in.readLine()) != null;) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (echo) System.out.println("> " + line);
            try {
                String out = run(game, line);
                if (out != null && !out.isEmpty()) System.out.println(out);
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            } catch (IndexOutOfBoundsException e) {
                System.out.println("Missing arguments for: " + line);
            }
        }
    }

    private static String run(Game game, String line) {
        int seen = game.level.messages.size();
        if (line.startsWith("/")) {
            String error = game.command(line.substring(1));
            return error == null ? messages(game, seen) : error;
        }
        String[] a = line.split("\\s+");
        switch (a[0]) {
            case "fill" -> {
                game.fill(i(a[1]), i(a[2]), i(a[3]), i(a[4]), i(a[5]), i(a[6]), a[7]);
                return "Filled";
            }
            case "setblock" -> {
                game.fill(i(a[1]), i(a[2]), i(a[3]), i(a[1]), i(a[2]), i(a[3]), a[4]);
                return "Set";
            }
            case "tp" -> {
                game.tp(d(a[1]), d(a[2]), d(a[3]), a.length > 5 ? (float) d(a[4]) : game.player.f_19857_, a.length > 5 ? (float) d(a[5]) : game.player.f_19858_);
                return "Moved to " + game.player.m_20182_();
            }
            case "ignite" -> {
                game.ignite(pos(a, 1));
                return "Lit";
            }
            case "use" -> {
                return "Used: " + game.use(a[1], a.length > 4 ? pos(a, 2) : null);
            }
            case "hit" -> {
                return "Hit: " + (game.hit(a[1]) ? "damaged" : "no damage");
            }
            case "interact" -> {
                return "Interacted: " + game.interact(a[1], a[2]) + (game.level.messages.size() == seen ? "" : "\n" + messages(game, seen));
            }
            case "break" -> {
                game.breakBlock(pos(a, 1));
                return "Broken";
            }
            case "op" -> {
                game.player.permissionLevel = i(a[1]);
                return "Permission level " + a[1];
            }
            case "tick" -> {
                int n = a.length > 1 ? i(a[1]) : 1;
                // The ticks run back to back with no pause, where the game runs twenty a second.
                game.tick(n);
                return "Ticked " + n;
            }
            case "blocks" -> {
                return lines(game.blocks(a.length > 6 ? new int[] { i(a[1]), i(a[2]), i(a[3]), i(a[4]), i(a[5]), i(a[6]) } : null));
            }
            case "entities" -> {
                String owners = String.join("\n", game.owners());
                return lines(game.entities()) + (owners.isEmpty() ? "" : "\n" + owners);
            }
            case "player" -> {
                return game.playerSummary();
            }
            case "log" -> {
                return game.log();
            }
            case "registry" -> {
                return Game.registry();
            }
            default -> throw new IllegalArgumentException("Unknown line: " + line);
        }
    }

    /** The chat messages the player got since the line began, as they read them; they stay for log as well. */
    private static String messages(Game game, int seen) {
        return String.join("\n", game.level.messages.subList(seen, game.level.messages.size()));
    }

    private static String lines(Map<String, Integer> counts) {
        StringBuilder out = new StringBuilder();
        counts.forEach((id, count) -> out.append(out.length() == 0 ? "" : "\n").append(id).append(' ').append(count));
        return out.length() == 0 ? "(none)" : out.toString();
    }

    private static BlockPos pos(String[] a, int from) {
        return new BlockPos(i(a[from]), i(a[from + 1]), i(a[from + 2]));
    }

    private static int i(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not a whole number: " + s);
        }
    }

    private static double d(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not a number: " + s);
        }
    }
}

/*
 * Boots the plugin on the stub server in a new temporary plugins folder before each test, captures
 * everything printed to standard out, and runs commands as Steve or as the console. Each test
 * compares the captured text, with colour codes already in § form, against the expected lines;
 * Steve's lines lose their name prefix, while console lines keep "[console] ".
 */
package joinevent.join;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JoinTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Player steve = new Player("Steve");

    @Before
    public void load() throws Exception {
        // A new root per test means messages.yml is copied fresh into the Join folder, so an edit
        // made by one test never reaches another.
        Bukkit.load(plugins.getRoot());
        System.setOut(new PrintStream(out, true, "UTF-8"));
    }

    // What the command sent; Steve's lines without their "[Steve] ".
    private String run(CommandSender sender, String command) {
        out.reset();
        Bukkit.dispatchCommand(sender, command);
        return new String(out.toByteArray(), UTF_8).replace("[Steve] ", "");
    }

    @Test
    public void help() {
        steve.permissions.add("join");
        assertEquals("§b§l/join reload §3§l- §7Reload\n§b§l/spawn §3§l- §7Spawn\n"
                + "§b§l/setspawn §3§l- §7Set spawn\n§b§l/fly §3§l- §7Fly\n", run(steve, "join"));
    }

    @Test
    public void reloadReadsEditedMessages() throws Exception {
        steve.permissions.add("join.reload");
        Files.write(plugins.getRoot().toPath().resolve("Join/messages.yml"),
                "Messages-Commands: {reload-sucefully: '&bAgain', command-not-exist: Edited}".getBytes());
        // The first reload still answers with the message loaded at enable, §aReloaded; the
        // console's later reload sends the edited &bAgain as §bAgain, and the unknown subcommand
        // then prints the edited plain text.
        assertEquals("§aReloaded\n[console] §bAgain\nEdited\n", run(steve, "join reload")
                + run(Bukkit.getConsoleSender(), "join reload") + run(steve, "join foo"));
    }

    @Test
    public void flyToggles() {
        steve.permissions.add("join.fly");
        assertEquals("§aFlying\ntrue", run(steve, "fly") + steve.getAllowFlight());
        steve.setFlying(true);
        // With flight allowed and flying set by hand, a second /fly has to switch both off.
        assertEquals("§cNot flying\nfalse false", run(steve, "fly") + steve.getAllowFlight() + " " + steve.isFlying());
    }

    @Test
    public void errors() {
        // Without permissions Steve gets No permission for /join and /join reload but Unknown for
        // a bad subcommand. /fly makes the executor return false, so the usage /fly is printed for
        // Steve and the console, and allowFlight stays false.
        assertEquals("§cNo permission\n§cNo permission\n§cUnknown\n[console] §cUnknown\n/fly\n"
                + "[console] /fly\nfalse", run(steve, "join") + run(steve, "join reload") + run(steve, "join foo")
                + run(Bukkit.getConsoleSender(), "join") + run(steve, "fly") + run(Bukkit.getConsoleSender(), "fly") + steve.getAllowFlight());
    }
}

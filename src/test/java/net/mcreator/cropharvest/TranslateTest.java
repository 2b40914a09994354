/*
 * Runs the client end to end. startMyMemory launches the MyMemory server once on loopback port
 * 8766 and sets translate.url to its /get path. Each test then pipes typed lines through Main and
 * checks the captured console text. Lines that start with a slash are commands, other lines act as
 * received chat, and a translated line is recognised by its §6§l[ prefix.
 */
package net.mcreator.cropharvest;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import mymemory.MyMemory;
import net.minecraft.client.main.Main;
import org.junit.BeforeClass;
import org.junit.Test;

public class TranslateTest {
   @BeforeClass
   public static void startMyMemory() {
      // This port must match the one passed to MyMemory.main below; startup errors, such as a port
      // already in use, are swallowed.
      System.setProperty("translate.url", "http://127.0.0.1:8766/get");
      new Thread(() -> {
         try {
            MyMemory.main(new String[] {"8766"});
         } catch (Exception e) {
         }
      }).start();
   }

   private static String type(String... lines) throws Exception {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
      System.setOut(new PrintStream(out, true, UTF_8));
      Main.main(null);
      // Waits at most 3 s (30 × 100 ms) for a §6§l[ line, so output that arrives after Main.main
      // returns is still captured; a test that expects no translation always waits the full 3 s.
      for (int i = 0; i < 30 && !out.toString(UTF_8).contains("§6§l["); i++) {
         Thread.sleep(100);
      }
      return out.toString(UTF_8);
   }

   @Test
   public void inAndOutSetTheLanguagesThatTheMenuShows() throws Exception {
      String shown = type("/trset in", "/trset in EN", "/trset out es", "/trset menu");
      // The bare /trset in has no language code, so the dispatcher's error line comes first; the
      // lower-case es is echoed back as ES.
      assertTrue(shown.startsWith("Unknown or incomplete command: /trset in\n[action bar]"));
      assertTrue(shown.contains("§fSource réglée sur : EN\n[action bar] §d§l[Mod] §fDestination réglée sur : ES\n"));
      assertTrue(shown.contains("§7Source : §bEN\n§7Destination : §dES\n"));
   }

   @Test
   public void toggleTurnsTranslationOffThenOn() throws Exception {
      String shown = type("/trset toggle", "/trset menu", "/trset toggle");
      assertTrue(shown.contains("§f§cDESACTIVÉ\n") && shown.contains("§7Statut : §cDésactivé\n"));
      assertTrue(shown.endsWith("[action bar] §d§l[Mod] §f§aACTIVÉ\n"));
   }

   @Test
   public void chatMessageIsTranslated() throws Exception {
      assertTrue(type("/trset in en", "/trset out es", "Hello, how are you?").endsWith("are you?\n§6§l[en->es] §fHola, cómo eres?\n"));
   }

   @Test
   public void shortOwnDisabledAndSameLanguageMessagesAreLeftAlone() throws Exception {
      assertFalse(type("/trset in en", "/trset out es", "hi", "[Mod] Hello there", "/trset toggle", "Hello there", "/trset toggle").contains("§6§l["));
      assertFalse(type("/trset out en", "Hello again").contains("§6§l["));
   }
}

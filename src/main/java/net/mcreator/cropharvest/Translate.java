/*
 * Translates incoming chat messages on the client and shows each result as an extra chat line.
 * Client commands under trset set the source and target language codes, flip the on/off switch and
 * print the current settings into chat; these values live in static fields that the chat handler
 * reads when each request is built. Each qualifying message goes to an HTTP translation endpoint
 * on a background task. The translatedText value is cut out of the response by string splitting,
 * unescaped and posted back to chat on the client thread.
 */
package net.mcreator.cropharvest;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientChatReceivedEvent;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;

@EventBusSubscriber(modid = "crop_harvest", value = Dist.CLIENT)
public class Translate {
   /**
    * Sent as the first half of the langpair parameter; the commands store it lowercased, and chat
    * output shows it uppercased.
    */
   private static String inputLang = "autodetect";
   private static String outputLang = "fr";
   /**
    * Read only by onChatReceived; toggleMod flips it.
    */
   private static boolean isEnabled = true;

   @SubscribeEvent
   public static void registerCommands(RegisterClientCommandsEvent event) {
      event.getDispatcher()
         .register(
            Commands.literal("trset")
                           .then(Commands.literal("menu").executes(context -> {
                              openChatGUI();
                              return 1;
                           }))
                        .then(Commands.literal("toggle").executes(context -> {
                           toggleMod();
                           return 1;
                        }))
                     .then(
                        Commands.literal("in")
                           .then(
                              Commands.argument("langue", StringArgumentType.string()).executes(context -> {
                                 // StringArgumentType.string() takes one word or a quoted string,
                                 // and the value is stored without checking it against any list of
                                 // languages.
                                 inputLang = StringArgumentType.getString(context, "langue").toLowerCase();
                                 statusMsg("Source réglée sur : " + inputLang.toUpperCase());
                                 return 1;
                              })
                           )
                     )
                  .then(
                     Commands.literal("out")
                        .then(
                           Commands.argument("langue", StringArgumentType.string()).executes(context -> {
                              outputLang = StringArgumentType.getString(context, "langue").toLowerCase();
                              statusMsg("Destination réglée sur : " + outputLang.toUpperCase());
                              return 1;
                           })
                        )
                  )
         );
   }

   public static void toggleMod() {
      isEnabled = !isEnabled;
      statusMsg(isEnabled ? "§aACTIVÉ" : "§cDESACTIVÉ");
   }

   public static void openChatGUI() {
      Minecraft mc = Minecraft.getInstance();
      // The lines are added to the local chat only; nothing is sent to the server.
      if (mc.gui != null) {
         mc.gui.getChat().addMessage(Component.literal("§8§m------------------------------------"));
         mc.gui.getChat().addMessage(Component.literal("§6§lPARAMÈTRES DE TRADUCTION"));
         mc.gui.getChat().addMessage(Component.literal("§7Statut : " + (isEnabled ? "§aActivé" : "§cDésactivé")));
         mc.gui.getChat().addMessage(Component.literal("§7Source : §b" + inputLang.toUpperCase()));
         mc.gui.getChat().addMessage(Component.literal("§7Destination : §d" + outputLang.toUpperCase()));
         mc.gui.getChat().addMessage(Component.literal("§8§m------------------------------------"));
      }
   }

   @SubscribeEvent
   public static void onChatReceived(ClientChatReceivedEvent event) {
      if (isEnabled) {
         String message = event.getMessage().getString();
         // Skips messages under three characters and those containing "[Mod]" or "---". The dashed
         // separator lines from openChatGUI contain "---", so they are skipped if they reach this
         // handler.
         if (message.length() >= 3 && !message.contains("[Mod]") && !message.contains("---")) {
            // The blocking HTTP call runs off the client thread, so a slow endpoint (up to two
            // seconds to connect plus two to read) does not stall the game.
            CompletableFuture.runAsync(() -> {
               try {
                  String translated = getTranslation(message);
                  // Nothing is shown on failure (null), when the result matches the original
                  // ignoring case, or when it contains the marker "DISTINCT LANGUAGES".
                  if (translated != null && !translated.equalsIgnoreCase(message) && !translated.contains("DISTINCT LANGUAGES")) {
                     // Chat must be changed on the client thread, so the line is posted with
                     // execute. The language codes in the prefix are read at that moment, so a
                     // change made during the request shows the new codes.
                     Minecraft.getInstance().execute(() -> {
                        if (Minecraft.getInstance().gui != null) {
                           Minecraft.getInstance()
                              .gui
                              .getChat()
                              .addMessage(Component.literal("§6§l[" + inputLang + "->" + outputLang + "] §f" + translated));
                        }
                     });
                  }
               } catch (Exception e) {
               }
            });
         }
      }
   }

   private static String getTranslation(String text) {
      try {
         // The endpoint can be overridden with the system property translate.url. Only the message
         // text is URL-encoded; the language codes are inserted as stored.
         String urlStr = System.getProperty("translate.url", "https://api.mymemory.translated.net/get") + "?q="
            + URLEncoder.encode(text, StandardCharsets.UTF_8)
            + "&langpair="
            + inputLang
            + "|"
            + outputLang
            + "&de=translator@mail.example";
         URL url = new URL(urlStr);
         HttpURLConnection con = (HttpURLConnection)url.openConnection();
         con.setRequestMethod("GET");
         con.setConnectTimeout(2000);
         con.setReadTimeout(2000);
         Scanner sc = new Scanner(con.getInputStream(), StandardCharsets.UTF_8);
         StringBuilder sb = new StringBuilder();

         // Lines are joined without separators, which leaves a single-line JSON body unchanged.
         while (sc.hasNext()) {
            sb.append(sc.nextLine());
         }

         sc.close();
         String result = sb.toString();
         if (!result.contains("\"translatedText\":\"")) {
            return null;
         } else {
            // Takes the text between the first "translatedText":" and the next quote. For example,
            // {"translatedText":"Bonjour","match":1} yields Bonjour, which is then unescaped and
            // stripped of a few HTML entities.
            String raw = result.split("\"translatedText\":\"")[1].split("\"")[0];
            return unescapeUnicode(raw)
               .replace("&quot;", "\"")
               .replace("&apos;", "'")
               .replace("&#39;", "'")
               .replace("&nbsp;", " ");
         }
      } catch (Exception e) {
         // Any failure, including a timeout or a non-success status, becomes null, so the caller
         // shows nothing.
         return null;
      }
   }

   // Turns \\uXXXX sequences from the JSON response into their characters.
   private static String unescapeUnicode(String input) {
      StringBuilder sb = new StringBuilder();
      int i = 0;

      while (i < input.length()) {
         char ch = input.charAt(i);
         // Only a backslash followed by u is decoded; other JSON escapes are copied as they are.
         if (ch != '\\' || i + 1 >= input.length() || input.charAt(i + 1) != 'u') {
            sb.append(ch);
            i++;
         } else {
            try {
               String hex = input.substring(i + 2, i + 6);
               sb.append((char)Integer.parseInt(hex, 16));
               i += 6;
            } catch (Exception e) {
               sb.append(ch);
               i++;
            }
         }
      }

      return sb.toString();
   }

   private static void statusMsg(String txt) {
      Minecraft mc = Minecraft.getInstance();
      if (mc.player != null) {
         // Passing true shows the text in the overlay above the hotbar rather than in the chat
         // log. Nothing is shown when there is no player, for example before a world is joined.
         mc.player.displayClientMessage(Component.literal("§d§l[Mod] §f" + txt), true);
      }
   }
}

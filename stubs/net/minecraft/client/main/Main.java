// Stand-in for the game client's start.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import net.mcreator.cropharvest.Translate;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientChatReceivedEvent;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;

public class Main {
   public static void main(String[] args) {
      IEventBus bus = BusBuilder.builder().build();
      bus.register(Translate.class);
      CommandDispatcher dispatcher = bus.post(new RegisterClientCommandsEvent()).getDispatcher();
      Minecraft mc = Minecraft.getInstance();
      Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
      while (in.hasNextLine()) {
         String line = in.nextLine();
         if (line.startsWith("/")) {
            try {
               dispatcher.execute(line.substring(1), mc.player);
            } catch (IllegalArgumentException e) {
               System.out.println(e.getMessage());
            }
         } else {
            // NeoForge posts the event first and honours cancellation; here the line is printed
            // before the event is posted, and the event's outcome is ignored.
            mc.gui.getChat().addMessage(Component.literal(line));
            bus.post(new ClientChatReceivedEvent(Component.literal(line)));
         }
      }
   }
}

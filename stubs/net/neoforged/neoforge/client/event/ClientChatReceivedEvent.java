// Stand-in for NeoForge's ClientChatReceivedEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.Event;

/**
 * Unlike NeoForge, there is no setMessage or sender.
 */
public class ClientChatReceivedEvent extends Event {
   private final Component message;

   public ClientChatReceivedEvent(Component message) {
      this.message = message;
   }

   public Component getMessage() {
      return message;
   }
}

// Stand-in for NeoForge's RegisterClientCommandsEvent.
package net.neoforged.neoforge.client.event;

import com.mojang.brigadier.CommandDispatcher;
import net.neoforged.bus.api.Event;

public class RegisterClientCommandsEvent extends Event {
   /**
    * A fresh dispatcher for each event, not the game's.
    */
   private final CommandDispatcher dispatcher = new CommandDispatcher();

   public CommandDispatcher getDispatcher() {
      return dispatcher;
   }
}

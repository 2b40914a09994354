// Stand-in for Minecraft's Gui.
package net.minecraft.client.gui;

import net.minecraft.client.gui.components.ChatComponent;

public class Gui {
   /**
    * A new chat on each call, unlike the game's shared one.
    */
   public ChatComponent getChat() {
      return new ChatComponent();
   }
}

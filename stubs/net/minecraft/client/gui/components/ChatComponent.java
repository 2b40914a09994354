// Stand-in for Minecraft's chat.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class ChatComponent {
   /**
    * Prints the text instead of storing and showing it.
    */
   public void addMessage(Component message) {
      System.out.println(message.getString());
   }
}

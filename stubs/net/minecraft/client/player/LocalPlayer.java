// Stand-in for Minecraft's player.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;

public class LocalPlayer {
   /**
    * Prints instead of drawing; action-bar text gets a prefix.
    */
   public void displayClientMessage(Component message, boolean actionBar) {
      System.out.println((actionBar ? "[action bar] " : "") + message.getString());
   }
}

// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
   private static final Minecraft INSTANCE = new Minecraft();
   public Gui gui = new Gui();
   public LocalPlayer player = new LocalPlayer();

   public static Minecraft getInstance() {
      return INSTANCE;
   }

   /**
    * Runs immediately; Minecraft queues calls from other threads.
    */
   public void execute(Runnable task) {
      task.run();
   }
}

// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class Commands {
   public static LiteralArgumentBuilder literal(String name) {
      return new LiteralArgumentBuilder(name);
   }

   /**
    * The argument type is ignored, unlike the game's parsing.
    */
   public static RequiredArgumentBuilder argument(String name, StringArgumentType type) {
      return new RequiredArgumentBuilder(name);
   }
}

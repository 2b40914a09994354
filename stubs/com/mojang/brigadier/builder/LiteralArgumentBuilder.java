// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

public class LiteralArgumentBuilder {
   final String name;
   public final List<LiteralArgumentBuilder> children = new ArrayList<>();
   /**
    * Brigadier commands take a CommandContext, not a map of argument strings.
    */
   public ToIntFunction<Map<String, String>> command;

   public LiteralArgumentBuilder(String name) {
      this.name = name;
   }

   public LiteralArgumentBuilder then(LiteralArgumentBuilder child) {
      children.add(child);
      return this;
   }

   public LiteralArgumentBuilder executes(ToIntFunction<Map<String, String>> command) {
      this.command = command;
      return this;
   }

   public boolean matches(String word, Map<String, String> arguments) {
      return name.equals(word);
   }
}

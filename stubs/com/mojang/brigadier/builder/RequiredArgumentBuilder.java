// Stand-in for Brigadier's RequiredArgumentBuilder.
package com.mojang.brigadier.builder;

import java.util.Map;

public class RequiredArgumentBuilder extends LiteralArgumentBuilder {
   public RequiredArgumentBuilder(String name) {
      super(name);
   }

   /**
    * Takes any word; Brigadier's string() parser is stricter.
    */
   public boolean matches(String word, Map<String, String> arguments) {
      arguments.put(name, word);
      return true;
   }
}

// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher {
   private final LiteralArgumentBuilder root = new LiteralArgumentBuilder("");

   public void register(LiteralArgumentBuilder command) {
      root.then(command);
   }

   public int execute(String input, Object source) {
      Map<String, String> arguments = new HashMap<>();
      LiteralArgumentBuilder node = root;
      for (String word : input.split(" ")) {
         node = node == null ? null : node.children.stream().filter(child -> child.matches(word, arguments)).findFirst().orElse(null);
      }
      // Brigadier throws CommandSyntaxException here; this one throws IllegalArgumentException and
      // ignores the source.
      if (node == null || node.command == null) {
         throw new IllegalArgumentException("Unknown or incomplete command: /" + input);
      }
      return node.command.applyAsInt(arguments);
   }
}

// Stand-in for the MyMemory service on 127.0.0.1, translating with apertium.
package mymemory;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Scanner;
import java.util.stream.Collectors;

public class MyMemory {
   public static void main(String[] args) throws Exception {
      ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
      while (true) {
         try (Socket socket = server.accept()) {
            Scanner in = new Scanner(socket.getInputStream());
            String request = in.nextLine();
            while (!in.nextLine().isEmpty()) {
            }
            String q = URLDecoder.decode(request.replaceAll(".*[?&]q=([^& ]*).*", "$1"), StandardCharsets.UTF_8);
            // Any other query parameter is ignored.
            String[] langs = request.replaceAll(".*[?&]langpair=([^& ]*).*", "$1").split("\\|");
            String text = langs[0].equals(langs[1]) ? "PLEASE SELECT TWO DISTINCT LANGUAGES" : apertium(q, langs);
            // The real service also sends responseStatus and matches; here the body holds only
            // responseData.translatedText, or is {} when apertium fails.
            String body = text == null ? "{}" : "{\"responseData\":{\"translatedText\":\""
               + text.chars().mapToObj(ch -> ch > 127 ? String.format("\\u%04x", ch) : ch == '"' ? "&quot;" : ch == '\'' ? "&#39;" : "" + (char)ch).collect(Collectors.joining())
               + "\"}}";
            socket.getOutputStream().write(("HTTP/1.1 200 OK\r\n\r\n" + body).getBytes());
         }
      }
   }

   private static String apertium(String text, String[] langs) {
      try {
         Process process = new ProcessBuilder("apertium", "-u", new Locale(langs[0]).getISO3Language() + "-" + new Locale(langs[1]).getISO3Language()).start();
         process.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
         process.getOutputStream().close();
         String translated = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
         return process.waitFor() == 0 ? translated : null;
      } catch (Exception e) {
         return null;
      }
   }
}

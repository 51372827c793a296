package org.bukkit;

/** Stand-in for the Bukkit API's ChatColor. */
public final class ChatColor {

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        StringBuilder text = new StringBuilder(textToTranslate);
        for (int i = 0; i + 1 < text.length(); i++) {
            char code = Character.toLowerCase(text.charAt(i + 1));
            if (text.charAt(i) == altColorChar && "0123456789abcdefklmnorx".indexOf(code) >= 0) {
                text.setCharAt(i, '\u00a7');
                text.setCharAt(++i, code);
            }
        }
        return text.toString();
    }
}

package com.cynonex.rmtcrtol;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The IR codes of one bundled remote, and the conversion of Pronto hex codes into the
 * "frequency,count,count,..." form that the remote screen sends.
 */
public class RemoteCodes {

    /**
     * Reads assets/FOLDER/NAME.json: one object under the remote's name that maps each button tag
     * to its code.
     */
    public static JSONObject load(String name, String folder) throws IOException, JSONException {
        InputStream in = RemoteCodes.class.getClassLoader().getResourceAsStream("assets/" + folder + name + ".json");
        if (in == null) {
            throw new IOException("No bundled remote named " + name);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            in.close();
        }
    }

    /**
     * Pronto hex "0000 FFFF NNNN RRRR ..." (raw code, carrier word, pairs sent once, pairs
     * repeated, then the burst pairs) to "frequency,count,count,...". The counts stay in carrier
     * cycles: both sequences, once then repeat, in order.
     */
    public static String convertPronto(String pronto) {
        String[] words = pronto.trim().split("\\s+");
        int carrierWord = Integer.parseInt(words[1], 16);
        int frequency = (int) (1000000 / (carrierWord * 0.241246));
        int bursts = 2 * (Integer.parseInt(words[2], 16) + Integer.parseInt(words[3], 16));
        StringBuilder result = new StringBuilder().append(frequency);
        for (int i = 0; i < bursts; i++) {
            result.append(',').append(Integer.parseInt(words[4 + i], 16));
        }
        return result.toString();
    }
}

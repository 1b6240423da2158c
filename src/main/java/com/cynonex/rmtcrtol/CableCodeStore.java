package com.cynonex.rmtcrtol;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Names of the remotes bundled with the app. A folder of assets lists them, one name a line, in
 * its index.txt; each name has its codes in NAME.json beside it (see RemoteCodes).
 */
public class CableCodeStore {

    public static ArrayList<String> load(String folder) {
        ArrayList<String> names = new ArrayList<>();
        InputStream in = CableCodeStore.class.getClassLoader().getResourceAsStream("assets/" + folder + "/index.txt");
        if (in == null) {
            return names;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    names.add(line.trim());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return names;
    }
}

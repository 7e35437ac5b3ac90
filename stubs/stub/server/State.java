// Stand-in for the school's API server: its data (seed.json, then every change the app makes), tokens, SMS codes and files.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class State {
    /** "@-2 08:30" in the seed: 08:30 two days before the load day, as epoch seconds ("@3": that day's midnight). */
    private static final Pattern RELATIVE = Pattern.compile("@(-?\\d+)(?: (\\d\\d):(\\d\\d))?");

    /** Everything the server holds, by collection name as in seed.json (teachers, classes, timetables, posts, ...). */
    public final JsonObject db = new JsonObject();
    /** Issued tokens: token -> user id; a token in expired answers status 112. */
    final Map<String, Integer> tokens = new HashMap<>();
    final Set<String> expired = new HashSet<>();
    /** Last SMS code sent to each phone, and user ids whose code was confirmed (until the new password is set). */
    final Map<String, String> codes = new HashMap<>();
    final Set<Integer> confirmed = new HashSet<>();
    /** Files served by GET path: uploads (bytes) and the seed's images (drawn on first request). */
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextId;

    State() {
    }

    /** Back to the seed: data, tokens, codes and uploaded files as when the server started. */
    public synchronized void reset() throws Exception {
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/stub/server/seed.json"));
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            files.clear();
            resolve(seed);
            db.keySet().clear();
            seed.entrySet().forEach(e -> db.add(e.getKey(), e.getValue()));
        }
        tokens.clear();
        expired.clear();
        codes.clear();
        confirmed.clear();
        nextId = 10000;
    }

    /** Turns relative dates into epoch seconds and registers image paths, through the whole tree. */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) entry.setValue(resolve(entry.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            Matcher m = RELATIVE.matcher(v);
            if (m.matches()) {
                LocalTime time = m.group(2) == null ? LocalTime.MIDNIGHT : LocalTime.of(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
                return new JsonPrimitive(LocalDate.now().plusDays(Integer.parseInt(m.group(1))).atTime(time)
                        .atZone(ZoneId.systemDefault()).toEpochSecond());
            }
            if (v.startsWith("uploads/")) files.put(v, null);
        }
        return e;
    }

    public synchronized JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The item of a collection whose key equals id, or null. */
    public synchronized JsonObject find(String name, String key, long id) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsLong() == id) return o;
        }
        return null;
    }

    synchronized int nextId() {
        return ++nextId;
    }

    /** The last code the server "texted" to this phone number (forgot-password), as an SMS gateway would hold it. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Every token issued so far answers "session expired" (status 112) from now on; logging in again gives a new one. */
    public synchronized void expireTokens() {
        expired.addAll(tokens.keySet());
    }

    synchronized void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    synchronized byte[] file(String path) {
        if (!files.containsKey(path)) return null;
        if (files.get(path) == null && path.endsWith(".pdf"))
            // A document for a seed PDF: one empty page.
            files.put(path, ("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n"
                    + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
        if (files.get(path) == null) {
            // A picture for a seed image: a colour made from its path, so each image looks different.
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Color c = new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
            for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, (x / 24 + y / 24) % 2 == 0 ? c.getRGB() : c.darker().getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            files.put(path, out.toByteArray());
        }
        return files.get(path);
    }
}

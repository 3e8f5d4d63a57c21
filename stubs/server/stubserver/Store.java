// Record store of the stub server: one list of JSON records per kind, server ids, OTPs, paid users, data.json.
package stubserver;

import com.google.gson.*;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.*;

final class Store {
	static final Map<String, List<JsonObject>> T = new HashMap<>();
	static final Map<String, String> OTP = new HashMap<>();
	static final Set<String> PAID = new HashSet<>();
	private static long seq = 100000;

	static synchronized List<JsonObject> t(String kind) {
		return T.computeIfAbsent(kind.toLowerCase(), k -> new ArrayList<>());
	}

	static synchronized String id() {
		return "" + (++seq);
	}

	static String now(String fmt) {
		return new SimpleDateFormat(fmt).format(new Date());
	}

	/** Each top-level array of data.json holds records of that kind; "_defaults" gives each kind's missing fields. */
	static synchronized void load(File f) throws Exception {
		T.clear();
		if (!f.exists()) return;
		JsonObject root;
		try (Reader r = new FileReader(f)) {
			root = JsonParser.parseReader(r).getAsJsonObject();
		}
		JsonObject defs = root.has("_defaults") ? root.getAsJsonObject("_defaults") : new JsonObject();
		for (Map.Entry<String, JsonElement> e : root.entrySet()) {
			if (e.getKey().startsWith("_")) continue;
			JsonObject d = defs.has(e.getKey()) ? defs.getAsJsonObject(e.getKey()) : new JsonObject();
			for (JsonElement el : e.getValue().getAsJsonArray()) {
				JsonObject r = el.getAsJsonObject();
				for (Map.Entry<String, JsonElement> de : d.entrySet()) if (!r.has(de.getKey())) r.add(de.getKey(), de.getValue());
				t(e.getKey()).add(r);
			}
		}
	}

	/** A key compared without case and underscores; the app's spellings of "group code" count as one. */
	static String n(String k) {
		String s = k.toLowerCase().replace("_", "");
		return s.equals("gorupcode") || s.equals("grupcode") || s.equals("groupid") ? "groupcode" : s;
	}

	static String get(JsonObject r, String key) {
		JsonElement v = r.get(key);
		if (v == null) for (Map.Entry<String, JsonElement> e : r.entrySet()) if (n(e.getKey()).equals(n(key))) v = e.getValue();
		return v == null ? null : v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
	}

	static boolean blank(String v) {
		return v == null || v.trim().isEmpty() || v.equals("0") || v.equalsIgnoreCase("null");
	}

	/**
	 * True when each non-blank parameter equals the record's field of that name (case ignored). A parameter
	 * without such a field, or whose field is empty, does not narrow. "x~" matches by containment, a comma
	 * list by any member, MaxId keeps server ids above it.
	 */
	static boolean match(JsonObject r, Map<String, String> p) {
		for (Map.Entry<String, String> e : p.entrySet()) {
			String k = e.getKey(), v = e.getValue();
			if (blank(v)) continue;
			if (n(k).equals("maxid")) {
				try {
					if (Long.parseLong(get(r, "ServerId")) <= Long.parseLong(v.trim())) return false;
				} catch (Exception ignored) { }
				continue;
			}
			boolean part = k.endsWith("~");
			String have = get(r, part ? k.substring(0, k.length() - 1) : k);
			if (have == null || have.trim().isEmpty()) continue;
			boolean ok = false;
			for (String one : v.toLowerCase().split(","))
				ok |= part ? have.toLowerCase().contains(one.trim()) : have.trim().equalsIgnoreCase(one.trim());
			if (!ok) return false;
		}
		return true;
	}

	static synchronized List<JsonObject> find(String kind, Map<String, String> p) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject r : t(kind)) if (match(r, p)) out.add(r);
		return out;
	}
}

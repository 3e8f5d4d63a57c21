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
	 * True when each non-blank parameter holds for the record's field of that name (case ignored). A parameter
	 * without such a field, or whose field is empty, does not narrow, except that an entry's empty column
	 * ("Column_N") matches no value. The key's last character names the test:
	 * "x~" contains, "x>" at least and "x<" at most (numbers by value, other values by their leading characters, so
	 * a date bounds a date-time and a year bounds a date), "x!" equal even when empty or missing, "x^" not equal; a plain key is
	 * equal to the value or to one of its "#"-joined parts. "a|b" takes the fields a and b together. A comma list matches by any member; MaxId keeps server
	 * ids above it.
	 */
	static boolean match(JsonObject r, Map<String, String> p) {
		for (Map.Entry<String, String> e : p.entrySet()) {
			String k = e.getKey(), v = e.getValue() == null ? "" : e.getValue(), op = k.isEmpty() ? "" : k.substring(k.length() - 1);
			if (!"~<>!^".contains(op)) op = "";
			if (op.equals("!") || op.equals("^")) {
				if (v.equals(String.valueOf(get(r, k.substring(0, k.length() - 1)))) != op.equals("!")) return false;
				continue;
			}
			if (blank(v)) continue;
			if (n(k).equals("maxid")) {
				try {
					if (Long.parseLong(get(r, "ServerId")) <= Long.parseLong(v.trim())) return false;
				} catch (Exception ignored) { }
				continue;
			}
			String have = null;
			for (String f : k.substring(0, k.length() - op.length()).split("\\|")) if (get(r, f) != null) have = have == null ? get(r, f) : have + "#" + get(r, f);
			if (have != null && have.trim().isEmpty() && k.startsWith("Column_")) return false;
			if (have == null || have.trim().isEmpty()) continue;
			boolean ok = false;
			for (String one : v.split(",")) ok |= holds(have.trim().toLowerCase(), op, one.trim().toLowerCase());
			if (!ok) return false;
		}
		return true;
	}

	static boolean holds(String have, String op, String v) {
		have = day(have);
		v = day(v);
		if (op.equals("~")) return have.contains(v);
		if (op.isEmpty()) return ("#" + have + "#").contains("#" + v + "#");
		int c;
		try {
			c = Double.compare(Double.parseDouble(have), Double.parseDouble(v));
		} catch (NumberFormatException x) {
			c = have.substring(0, Math.min(have.length(), v.length())).compareTo(v);
		}
		return op.equals(">") ? c >= 0 : c <= 0;
	}

	/** A date that the app writes without leading zeros ("2027-1-5") in the padded form, so that dates compare as text. */
	static String day(String s) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(\\d{4})-(\\d{1,2})-(\\d{1,2})(?!\\d)").matcher(s);
		return m.find() ? String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))) + s.substring(m.end()) : s;
	}

	/**
	 * Parameters for the uploaded entries (kind "result": one multi-column record per filled form): a group
	 * code asks for its forms' entries; a field and a value ("F:" + field id, with a test character, or
	 * FieldId/FieldValue) ask for that value in the field's column (its DisplaySequence, which the app gets
	 * as the field's ColumnType and writes the value to), as do Column_Type/Value and ParamN/ValueN for a
	 * column named; Year and Month ask for entries filled then.
	 */
	static Map<String, String> onEntries(Map<String, String> p) {
		Map<String, String> q = new LinkedHashMap<>(), by = new HashMap<>();
		List<String[]> pairs = new ArrayList<>();
		for (Map.Entry<String, String> e : p.entrySet()) by.put(n(e.getKey()), e.getValue());
		for (Map.Entry<String, String> e : p.entrySet()) {
			String k = e.getKey(), nk = n(k), v = e.getValue(), op = k.substring(k.length() - 1);
			op = "~<>".contains(op) ? op : "";
			if (k.startsWith("F:")) pairs.add(new String[]{k.substring(2, k.length() - op.length()), op, v});
			else if (nk.equals("fieldid") && by.containsKey("fieldvalue")) pairs.add(new String[]{v, "", by.get("fieldvalue")});
			else if (nk.equals("columntype")) {
				if (!blank(v)) q.put("Column_" + v.trim(), by.getOrDefault("value", ""));
			} else if (nk.matches("param\\d")) {
				if (!blank(v)) q.put(v, by.getOrDefault("value" + nk.substring(5), ""));
			} else if (!nk.matches("groupcode|reportid|year|month|value\\d?|fieldvalue")) q.put(k, v);
		}
		String rep = by.get("reportid"), grp = by.get("groupcode"), y = by.get("year"), m = by.get("month");
		for (String[] f : pairs) {
			if (blank(f[2])) continue;
			JsonObject fr = null;
			for (JsonObject x : t("field")) if (f[0].equals(get(x, "ServerId"))) fr = x;
			q.put(fr == null ? "Column_0!" : "Column_" + get(fr, "DisplaySequence") + f[1], f[2]);
			if (fr != null && blank(rep)) rep = get(fr, "ReportID");
		}
		if (blank(rep) && !blank(grp)) {
			StringBuilder b = new StringBuilder("-");
			for (JsonObject f : t("form")) if (grp.equalsIgnoreCase(get(f, "Grupcode"))) b.append(',').append(get(f, "ServerId"));
			rep = b.toString();
		}
		q.put("ReportID", rep == null ? "" : rep);
		m = m == null || !m.trim().matches("\\d+") || Integer.parseInt(m.trim()) == 0 ? "" : String.format("%02d", Integer.parseInt(m.trim()));
		if (!blank(y)) {
			q.put("filled_for_date>", y.trim() + (m.isEmpty() ? "" : "-" + m));
			q.put("filled_for_date<", y.trim() + (m.isEmpty() ? "" : "-" + m));
		} else if (!m.isEmpty()) q.put("filled_for_date~", "-" + m + "-");
		return q;
	}

	static synchronized List<JsonObject> find(String kind, Map<String, String> p) {
		if (kind.equalsIgnoreCase("result")) p = onEntries(p);
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject r : t(kind)) if (match(r, p)) out.add(r);
		return out;
	}
}

// Part of the stand-in server written for this project (the organisation's server cannot be had): its data, kept in memory.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Everything the stand-in knows: users, departments and their data, sessions, alarms, and what the app has sent.
 * Seeded from seed.json; the JSON trees are kept as the app reads them (camelCase, dates as yyyy-MM-dd'T'HH:mm:ssZ).
 * Every method locks the state, so the HTTP, DM80 and test threads may call it at once.
 */
public final class State {
    static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static final Pattern RELATIVE_TIME = Pattern.compile("^(yesterday|today|tomorrow) (\\d\\d):(\\d\\d)$");

    /** One alarm and where it stands. */
    public static final class Alarm {
        public final String department;
        public final JsonObject dto;
        public String state = "Unhandled";
        public String acceptedBy;
        public boolean acked;
        public boolean callEnded;
        public boolean postedOverDm80;
        public final List<String> rejectedBy = new ArrayList<>();
        public JsonObject startData;
        public JsonObject doneData;
        public String respondedTime;
        /** When the server got it; an unanswered alarm is revoked once its revokeTimeout (seconds, 60 if none) has run out. */
        final long received = System.currentTimeMillis();

        Alarm(String department, JsonObject dto) {
            this.department = department;
            this.dto = dto;
        }

        public String id() {
            return str(dto, "alarmId");
        }
    }

    final JsonObject login;
    final JsonArray users;
    final Map<String, JsonObject> departments = new LinkedHashMap<>();
    final JsonObject attachments;
    final Map<String, Alarm> alarms = new LinkedHashMap<>();
    /** token → username */
    final Map<String, String> sessions = new HashMap<>();
    /** personnelId → what the user's phone has told the server (presence, shifts, token, department). */
    final Map<String, JsonObject> personnel = new HashMap<>();
    final List<String> requests = new ArrayList<>();
    private int nextNumber = 1000;

    State(JsonObject seed) {
        expandTimes(seed);
        login = seed.getAsJsonObject("login");
        users = seed.getAsJsonArray("users");
        attachments = seed.has("attachments") ? seed.getAsJsonObject("attachments") : new JsonObject();
        for (JsonElement d : seed.getAsJsonArray("departments")) {
            JsonObject department = d.getAsJsonObject();
            departments.put(str(department, "guid"), department);
            for (String list : new String[]{"persons", "locks", "services", "worktypes", "history", "colleagues", "messages", "lockEvents"}) {
                if (!department.has(list)) {
                    department.add(list, new JsonArray());
                }
            }
            for (String map : new String[]{"parameters", "notes", "relays", "lockSecrets", "firmware"}) {
                if (!department.has(map)) {
                    department.add(map, new JsonObject());
                }
            }
            if (!department.has("schedule")) {
                department.add("schedule", JsonParser.parseString("{\"activities\":[],\"visits\":[]}"));
            }
            if (department.has("alarms")) {
                for (JsonElement a : department.getAsJsonArray("alarms")) {
                    JsonObject dto = a.getAsJsonObject();
                    Alarm alarm = new Alarm(str(department, "guid"), dto);
                    if (dto.has("_state")) {
                        alarm.state = dto.remove("_state").getAsString();
                    }
                    alarms.put(alarm.id(), alarm);
                }
                department.remove("alarms");
            }
        }
        for (JsonElement u : users) {
            JsonObject record = new JsonObject();
            record.add("work", new JsonArray());
            record.add("presence", new JsonArray());
            record.add("assistance", new JsonArray());
            record.add("activities", new JsonArray());
            personnel.put(str(u.getAsJsonObject(), "personnelId"), record);
        }
    }

    static State fromSeed() throws IOException {
        return new State(seed());
    }

    /** The seed: the system property standin.seed names a file, else stubs/standin/server/seed.json or the class path. */
    public static JsonObject seed() throws IOException {
        String path = System.getProperty("standin.seed");
        File file = new File(path != null ? path : "stubs/standin/server/seed.json");
        if (file.isFile()) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        }
        InputStream in = State.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("No seed: " + file.getAbsolutePath() + " is missing and seed.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ---- users and sessions

    synchronized JsonObject user(String username) {
        for (JsonElement u : users) {
            if (username != null && username.equalsIgnoreCase(str(u.getAsJsonObject(), "username"))) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    synchronized JsonObject userByPersonnelId(String personnelId) {
        for (JsonElement u : users) {
            if (str(u.getAsJsonObject(), "personnelId").equals(personnelId)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    synchronized String openSession(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, str(user, "username"));
        return token;
    }

    synchronized JsonObject session(String token) {
        String username = token == null ? null : sessions.get(token);
        return username == null ? null : user(username);
    }

    synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    synchronized void expireSessions() {
        sessions.clear();
    }

    synchronized boolean loggedIn(String personnelId) {
        JsonObject user = userByPersonnelId(personnelId);
        return user != null && sessions.containsValue(str(user, "username"));
    }

    synchronized void log(String request) {
        requests.add(request);
    }

    /** The department a request names (by guid, or by name as the department registration sends it), else the user's first. */
    synchronized JsonObject department(JsonObject user, String header) {
        JsonArray memberships = user.getAsJsonArray("departments");
        for (JsonElement m : memberships) {
            JsonObject department = departments.get(str(m.getAsJsonObject(), "guid"));
            if (header == null || header.equals(str(department, "guid")) || header.equals(str(department, "name"))) {
                return department;
            }
        }
        return null;
    }

    synchronized JsonObject departmentByGuid(String guid) {
        return departments.get(guid);
    }

    /** The departments as the login answer lists them: name, guid, the department's modules and the user's roles there. */
    synchronized JsonArray loginDepartments(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement m : user.getAsJsonArray("departments")) {
            JsonObject department = departments.get(str(m.getAsJsonObject(), "guid"));
            JsonObject d = new JsonObject();
            d.addProperty("guid", str(department, "guid"));
            d.addProperty("name", str(department, "name"));
            d.add("modules", department.get("modules").deepCopy());
            d.add("roles", m.getAsJsonObject().get("roles").deepCopy());
            out.add(d);
        }
        return out;
    }

    synchronized JsonObject personnelRecord(String personnelId) {
        return personnel.get(personnelId);
    }

    synchronized String nextNumber() {
        return String.valueOf(nextNumber++);
    }

    // ---- department data

    /** The persons, each with the department's locks that name it; the locks' keys (tbdn) come with GET locks only. */
    synchronized JsonArray persons(JsonObject department) {
        JsonArray out = new JsonArray();
        for (JsonElement p : department.getAsJsonArray("persons")) {
            out.add(withLocks(department, p.getAsJsonObject(), false));
        }
        return out;
    }

    /**
     * The day's schedule; each visit's person comes with its locks and their keys, which the app's ScheduleSaver
     * links to a person it has not stored yet.
     */
    synchronized JsonObject schedule(JsonObject department) {
        JsonObject schedule = department.getAsJsonObject("schedule").deepCopy();
        for (JsonElement v : schedule.getAsJsonArray("visits")) {
            JsonObject visit = v.getAsJsonObject();
            visit.add("person", withLocks(department, visit.getAsJsonObject("person"), true));
        }
        return schedule;
    }

    private static JsonObject withLocks(JsonObject department, JsonObject person, boolean keys) {
        JsonObject copy = person.deepCopy();
        JsonArray locks = new JsonArray();
        for (JsonElement l : department.getAsJsonArray("locks")) {
            JsonArray ids = l.getAsJsonObject().getAsJsonArray("personIds");
            if (ids != null && ids.contains(new JsonPrimitive(str(copy, "id")))) {
                JsonObject lock = l.getAsJsonObject().deepCopy();
                if (!keys) {
                    lock.remove("tbdn");
                }
                locks.add(lock);
            }
        }
        copy.add("locks", locks);
        return copy;
    }

    synchronized JsonObject person(JsonObject department, String personId) {
        return find(department.getAsJsonArray("persons"), "id", personId);
    }

    synchronized JsonObject lock(JsonObject department, String deviceAddress) {
        return find(department.getAsJsonArray("locks"), "deviceAddress", deviceAddress);
    }

    synchronized JsonObject scheduledVisit(JsonObject department, String visitId) {
        return find(department.getAsJsonObject("schedule").getAsJsonArray("visits"), "visitID", visitId);
    }

    synchronized JsonObject historyVisit(JsonObject department, String visitId) {
        return find(department.getAsJsonArray("history"), "id", visitId);
    }

    synchronized String serviceName(JsonObject department, String serviceId) {
        JsonObject service = find(department.getAsJsonArray("services"), "id", serviceId);
        return service == null ? null : str(service, "name");
    }

    synchronized String parameterName(JsonObject department, String list, String id) {
        JsonObject item = find(department.getAsJsonObject("parameters").getAsJsonArray(list), "id", id);
        return item == null ? null : str(item, "name");
    }

    // ---- alarms

    synchronized Alarm alarm(String alarmId) {
        revokeTimedOut();
        return alarms.get(alarmId);
    }

    /** As the app's own revoke timer does on the phone, an alarm nobody has answered in its time is revoked. */
    private void revokeTimedOut() {
        long now = System.currentTimeMillis();
        for (Alarm alarm : alarms.values()) {
            String given = str(alarm.dto, "revokeTimeout");
            long timeout = given == null ? 60 : Long.parseLong(given);
            if (alarm.state.equals("Unhandled") && now > alarm.received + timeout * 1000) {
                alarm.state = "Revoked";
            }
        }
    }

    synchronized Alarm addAlarm(String departmentGuid, JsonObject dto) {
        if (!dto.has("alarmId")) {
            dto.addProperty("alarmId", "A" + nextNumber());
        }
        if (!dto.has("timestamp")) {
            dto.addProperty("timestamp", format(new Date()));
        }
        Alarm alarm = new Alarm(departmentGuid, dto);
        alarms.put(alarm.id(), alarm);
        return alarm;
    }

    /** The alarms of a department that nobody has answered yet, less those this personnel has rejected. */
    synchronized JsonArray openAlarms(JsonObject department, String personnelId) {
        revokeTimedOut();
        JsonArray out = new JsonArray();
        for (Alarm alarm : alarms.values()) {
            if (alarm.department.equals(str(department, "guid")) && alarm.state.equals("Unhandled") && !alarm.rejectedBy.contains(personnelId)) {
                out.add(alarm.dto.deepCopy());
            }
        }
        return out;
    }

    /** The seeded log rows, then one row for each alarm the stand-in has had. */
    synchronized JsonArray alarmLog(JsonObject department) {
        JsonArray out = department.has("alarmlog") ? department.getAsJsonArray("alarmlog").deepCopy() : new JsonArray();
        for (Alarm alarm : alarms.values()) {
            if (!alarm.department.equals(str(department, "guid"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("alarmSerialNumber", alarm.id());
            row.addProperty("alarmCode", str(alarm.dto, "alarmCode"));
            row.addProperty("alarmType", str(alarm.dto, "alarmTypeDescription"));
            JsonObject person = alarm.dto.getAsJsonObject("personInfo");
            row.addProperty("careTaker", person == null ? null : str(person, "firstName") + " " + str(person, "lastName"));
            row.addProperty("alarmHandled", alarm.state.equals("Done"));
            row.addProperty("alarmReceivedTime", str(alarm.dto, "timestamp"));
            row.addProperty("alarmRespondedName", str(alarm.dto, "responsePerson"));
            row.addProperty("alarmRespondedTime", alarm.respondedTime);
            out.add(row);
        }
        return out;
    }

    // ---- helpers

    static JsonObject find(JsonArray array, String key, String value) {
        if (array == null || value == null) {
            return null;
        }
        for (JsonElement e : array) {
            if (value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String str(JsonObject object, String key) {
        JsonElement e = object == null ? null : object.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String format(Date date) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(date);
    }

    static Date parse(String text) {
        try {
            return text == null ? null : new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Seed times written as "today 08:00" (or yesterday/tomorrow) become dates of the day the stand-in starts. */
    private static void expandTimes(JsonElement element) {
        if (element.isJsonObject()) {
            for (Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                String time = value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() ? relativeTime(value.getAsString()) : null;
                if (time != null) {
                    entry.setValue(new JsonPrimitive(time));
                } else {
                    expandTimes(value);
                }
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonElement value = array.get(i);
                String time = value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() ? relativeTime(value.getAsString()) : null;
                if (time != null) {
                    array.set(i, new JsonPrimitive(time));
                } else {
                    expandTimes(value);
                }
            }
        }
    }

    private static String relativeTime(String text) {
        Matcher m = RELATIVE_TIME.matcher(text);
        if (!m.matches()) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, m.group(1).equals("yesterday") ? -1 : m.group(1).equals("tomorrow") ? 1 : 0);
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(2)));
        calendar.set(Calendar.MINUTE, Integer.parseInt(m.group(3)));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return format(calendar.getTime());
    }
}

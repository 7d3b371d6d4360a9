// Part of the stand-in server written for this project (the organisation's server cannot be had): the REST/JSON endpoints.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Date;
import java.util.Map;

import static standin.server.State.find;
import static standin.server.State.str;

/**
 * Answers the app's TesService calls. Every call but login, ping and dm80ping needs "Authorization: Bearer
 * &lt;token from login&gt;" (else 401) and works on the department of its Department header (guid or name; the
 * user's first department when there is none). Error bodies are {name, message, statusCode, details}.
 */
final class Rest {

    /** What an HTTP request gives the routes. */
    static final class Call {
        String method;
        String path;
        Map<String, String> query;
        Map<String, String> headers;
        String body;
    }

    /** The status and JSON text (empty for the app's Void calls) to send back. */
    static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final Answer EMPTY = new Answer(200, "");

    private final State state;
    private final StandInServer server;

    Rest(State state, StandInServer server) {
        this.state = state;
        this.server = server;
    }

    Answer handle(Call call) {
        state.log(call.method + " " + call.path);
        Answer injected = server.takeInjectedFailure(call.path);
        if (injected != null) {
            return injected;
        }
        String[] p = call.path.replaceAll("^/+|/+$", "").split("/");
        for (int i = 0; i < p.length; i++) {
            p[i] = decode(p[i]);
        }
        String route = call.method + " " + (p.length > 0 ? p[0] : "");
        try {
            switch (route) {
                case "POST login":
                    return login(json(call.body));
                case "GET app":
                    // The app's APK (its contents stand in for one), served without a session as a download link is
                    return new Answer(200, "Stand-in APK " + String.join("/", p));
                case "GET ping":
                case "GET dm80ping":
                    JsonObject healthy = new JsonObject();
                    healthy.addProperty("healthy", "true");
                    return ok(healthy);
                default:
                    break;
            }
            String authorization = call.headers.get("authorization");
            String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
            JsonObject user = state.session(token);
            if (user == null) {
                return error(401, "Unauthorized", "No valid session", null);
            }
            if (route.equals("GET logout")) {
                state.closeSession(token);
                return EMPTY;
            }
            JsonObject department = state.department(user, call.headers.get("department"));
            if (department == null) {
                return error(403, "NoPermissions", "Not a member of " + call.headers.get("department"), null);
            }
            return route(call, p, user, department);
        } catch (RuntimeException e) {
            return error(400, "BadRequest", String.valueOf(e), null);
        }
    }

    private Answer route(Call call, String[] p, JsonObject user, JsonObject department) {
        String path = String.join("/", p);
        JsonObject body = call.method.equals("POST") ? json(call.body) : null;
        String personnelId = str(user, "personnelId");
        switch (call.method + " " + path) {
            case "GET persons":
                return ok(state.persons(department));
            case "GET locks": {
                JsonObject locks = new JsonObject();
                locks.addProperty("recommendedAce", str(department, "recommendedAce"));
                locks.addProperty("recommendedBt", str(department, "recommendedBt"));
                locks.add("locks", department.getAsJsonArray("locks"));
                return ok(locks);
            }
            case "GET parameters/services": {
                JsonObject services = new JsonObject();
                services.add("services", department.getAsJsonArray("services"));
                return ok(services);
            }
            case "GET parameters/assistance/worktypes": {
                JsonObject workTypes = new JsonObject();
                workTypes.add("lssWorkTypes", department.getAsJsonArray("worktypes"));
                return ok(workTypes);
            }
            case "GET parameters/alarmreasons":
            case "GET parameters/visitnames":
            case "GET parameters/exception/cancelled":
            case "GET parameters/exception/rejected":
            case "GET parameters/activities": {
                JsonObject list = new JsonObject();
                list.add("parameters", department.getAsJsonObject("parameters").getAsJsonArray(path.substring("parameters/".length())));
                return ok(list);
            }
            case "GET schedules":
                return ok(state.schedule(department));
            case "GET visits/history":
                return ok(department.getAsJsonArray("history"));
            case "GET alarms/list":
                return ok(state.openAlarms(department, personnelId));
            case "GET alarmlog":
                return ok(state.alarmLog(department));
            case "GET colleagues":
                return ok(colleagues(department, personnelId));
            case "POST colleagues/department":
                return registerDepartment(user, body);
            case "GET messages":
                return ok(messages(department, call.query.get("from")));
            case "POST visits/approve":
                return approve(department, body);
            case "POST registertoken":
                synchronized (state) {
                    state.personnelRecord(personnelId).addProperty("token", str(body, "token"));
                    state.personnelRecord(personnelId).addProperty("platform", str(body, "platform"));
                }
                return EMPTY;
            case "POST work/start":
            case "POST work/end":
                return work(personnelId, body, p[1].equals("start"));
            case "POST presence/start":
            case "POST presence/stop":
                return presence(personnelId, body, p[1].equals("start"));
            case "POST assistance/start":
            case "POST assistance/done":
                return assistance(personnelId, body, p[1].equals("start"));
            default:
                break;
        }
        if (p.length == 3 && call.method.equals("POST")) {
            switch (p[0] + "/" + p[2]) {
                case "visits/start":
                case "visits/done":
                case "visits/cancel":
                case "visits/reject":
                    return visitAction(department, p[1], p[2], body);
                case "visits/edit":
                    return editVisit(department, p[1], body);
                case "alarms/accepted":
                case "alarms/rejected":
                case "alarms/ack":
                case "alarms/start":
                case "alarms/done":
                case "alarms/callended":
                    return alarmAction(department, user, p[1], p[2], body);
                case "persons/notes":
                    return postNote(department, user, p[1], body);
                case "persons/relay":
                    return postRelay(department, user, p[1], body);
                case "persons/rfid":
                    return registerRfid(department, p[1], body);
                case "relays/ack":
                    return ackRelay(department, p[1]);
                case "activities/start":
                case "activities/done":
                    return activity(personnelId, p[1], body, p[2].equals("start"));
                case "locks/report":
                case "locks/register":
                case "locks/unregister":
                case "locks/upgrade":
                    return lockAction(department, p[1], p[2], body);
                default:
                    break;
            }
        }
        if (p.length == 3 && call.method.equals("GET") && p[0].equals("locks") && p[1].equals("firmware")) {
            JsonObject firmware = department.getAsJsonObject("firmware").getAsJsonObject(p[2]);
            return firmware == null ? error(404, "NotFound", "No firmware " + p[2], null) : ok(firmware);
        }
        if (p.length == 3 && call.method.equals("GET")) {
            switch (p[0] + "/" + p[2]) {
                case "persons/notes": {
                    JsonObject notes = department.getAsJsonObject("notes");
                    return ok(notes.has(p[1]) ? notes.get(p[1]) : new JsonArray());
                }
                case "persons/relay": {
                    JsonObject relay = department.getAsJsonObject("relays").getAsJsonObject(p[1]);
                    return relay == null ? error(404, "NotFound", "No relay for " + p[1], null) : ok(relay);
                }
                case "messages/ack":
                    return ackMessage(department, p[1]);
                case "locks/secret":
                    return lockSecret(department, p[1]);
                case "locks/tbdn":
                    return temporaryKey(department, p[1], call.query.get("lockTime"));
                default:
                    break;
            }
        }
        if (p.length == 2 && call.method.equals("GET") && p[0].equals("attachments")) {
            return attachment(p[1]);
        }
        return error(404, "NotFound", call.method + " /" + path, null);
    }

    // ---- login

    private Answer login(JsonObject sent) {
        JsonObject user = state.user(str(sent, "username"));
        if (user == null || !str(user, "password").equals(str(sent, "password"))) {
            return error(401, "BadCredentials", "Wrong username or password", null);
        }
        if (user.has("twoFactor")) {
            // The second factor the user has: an RFID tag's id, a Yubico key's OTP or the code "sent" by SMS
            JsonObject factor = user.getAsJsonObject("twoFactor");
            if (!str(factor, "type").equals(str(sent, "twoFactorType")) || !str(factor, "token").equals(str(sent, "twoFactor"))) {
                return error(401, "TwoFactor_" + str(factor, "type"), "A second factor is needed", null);
            }
        }
        if (user.has("requiredAppVersionAndroid")) {
            JsonObject details = new JsonObject();
            details.addProperty("requiredAppVersionAndroid", str(user, "requiredAppVersionAndroid"));
            // The download folder on this server; the app adds TESApp_<version>.apk
            details.addProperty("requiredAppUrlAndroid", "https://" + StandInServer.ADDRESS + ":" + server.port() + "/app/");
            return error(403, "OutdatedVersion", "This app version is no longer served", details);
        }
        JsonObject received = state.login.deepCopy();
        received.addProperty("status", "OK");
        received.addProperty("authorization", state.openSession(user));
        received.addProperty("personnelID", str(user, "personnelId"));
        received.addProperty("personnelName", str(user, "personnelName"));
        received.addProperty("dm80Only", user.has("dm80Only") && user.get("dm80Only").getAsBoolean());
        received.add("departments", state.loginDepartments(user));
        return ok(received);
    }

    private Answer registerDepartment(JsonObject user, JsonObject body) {
        JsonObject department = state.department(user, str(body, "departmentGuid"));
        if (department == null) {
            return error(403, "NoPermissions", "Not a member of " + str(body, "departmentGuid"), null);
        }
        synchronized (state) {
            state.personnelRecord(str(user, "personnelId")).addProperty("department", str(department, "guid"));
        }
        return EMPTY;
    }

    // ---- visits

    private Answer visitAction(JsonObject department, String visitId, String action, JsonObject body) {
        synchronized (state) {
            JsonObject planned = state.scheduledVisit(department, visitId);
            JsonObject history = historyRow(department, visitId, str(body, "visitName"));
            if (history.get("locked").getAsBoolean() || history.get("approved").getAsBoolean()) {
                return error(409, "Conflict", "Visit " + visitId + " is locked", null);
            }
            JsonArray personIds = body.getAsJsonArray("personIds");
            if (personIds != null && personIds.size() > 0) {
                history.add("personId", personIds.get(0));
            }
            if (body.has("startTime")) {
                history.add("actualStartTime", body.get("startTime"));
            }
            history.add("actions", performedActions(department, body.getAsJsonArray("actions")));
            String status;
            switch (action) {
                case "start":
                    status = "Started";
                    history.addProperty("startVerification", str(body, "startVerification"));
                    break;
                case "done":
                    status = body.has("status") ? str(body, "status") : "Done";
                    history.add("actualStopTime", body.get("endTime"));
                    history.addProperty("endVerification", str(body, "endVerification"));
                    break;
                default:
                    // the app sends the visit's own status (Done once it is closed); the endpoint says it was not done
                    status = action.equals("cancel") ? "Cancelled" : "Skipped";
                    history.addProperty("exceptionId", str(body, "exceptionId"));
                    history.addProperty("exceptionText", state.parameterName(department,
                            action.equals("cancel") ? "exception/cancelled" : "exception/rejected", str(body, "exceptionId")));
                    if (body.has("endTime")) {
                        history.add("actualStopTime", body.get("endTime"));
                    }
                    break;
            }
            history.addProperty("status", status);
            if (planned != null) {
                planned.addProperty("status", status);
            }
        }
        return EMPTY;
    }

    private Answer editVisit(JsonObject department, String visitId, JsonObject body) {
        synchronized (state) {
            JsonObject history = state.historyVisit(department, visitId) != null || state.scheduledVisit(department, visitId) != null
                    ? historyRow(department, visitId, str(body, "name")) : null;
            if (history == null) {
                return error(404, "NotFound", "No visit " + visitId, null);
            }
            if (history.get("locked").getAsBoolean() || history.get("approved").getAsBoolean()) {
                return error(409, "Conflict", "Visit " + visitId + " is locked", null);
            }
            copy(body, history, "name", "status", "exceptionId", "exceptionText");
            if (body.has("startTime")) {
                history.add("actualStartTime", body.get("startTime"));
            }
            if (body.has("stopTime")) {
                history.add("actualStopTime", body.get("stopTime"));
            }
            JsonArray personIds = body.getAsJsonArray("personIds");
            if (personIds != null && personIds.size() > 0) {
                history.add("personId", personIds.get(0));
            }
            if (body.has("actions")) {
                history.add("actions", performedActions(department, body.getAsJsonArray("actions")));
            }
            JsonObject planned = state.scheduledVisit(department, visitId);
            if (planned != null && body.has("status")) {
                planned.add("status", body.get("status"));
            }
        }
        return ok(new JsonObject());
    }

    /** The visit's history row; a visit the app acts on for the first time (planned or not) gets one now. */
    private JsonObject historyRow(JsonObject department, String visitId, String name) {
        JsonObject history = state.historyVisit(department, visitId);
        if (history != null) {
            return history;
        }
        JsonObject planned = state.scheduledVisit(department, visitId);
        history = new JsonObject();
        history.addProperty("id", visitId);
        history.addProperty("name", planned != null ? str(planned, "visitName") : name);
        history.addProperty("status", planned != null ? str(planned, "status") : "Planned");
        history.addProperty("departmentId", str(department, "guid"));
        history.addProperty("locked", false);
        history.addProperty("approved", false);
        if (planned != null) {
            history.add("personId", planned.getAsJsonObject("person").get("id"));
            history.addProperty("plannedStartTime", str(planned, "startDateTime"));
            Date start = State.parse(str(planned, "startDateTime"));
            if (start != null) {
                history.addProperty("plannedStopTime", State.format(new Date(start.getTime() + planned.get("duration").getAsInt() * 60000L)));
            }
        }
        history.add("actions", new JsonArray());
        department.getAsJsonArray("history").add(history);
        return history;
    }

    /** A visit can be approved once it is finished; the answer says which of the asked-for visits are. */
    private Answer approve(JsonObject department, JsonObject body) {
        JsonArray answered = new JsonArray();
        synchronized (state) {
            for (JsonElement guid : body.getAsJsonArray("visits")) {
                JsonObject history = state.historyVisit(department, guid.getAsString());
                String status = history == null ? null : str(history, "status");
                boolean finished = status != null && !status.equals("Planned") && !status.equals("Started");
                if (finished) {
                    history.addProperty("approved", true);
                }
                JsonObject row = new JsonObject();
                row.add("visitGuid", guid);
                row.addProperty("approved", finished);
                answered.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("visits", answered);
        return ok(answer);
    }

    /** The ActionDto rows the app sends, as the history's performed actions. */
    private JsonArray performedActions(JsonObject department, JsonArray actions) {
        JsonArray out = new JsonArray();
        if (actions == null) {
            return out;
        }
        for (JsonElement a : actions) {
            JsonObject action = a.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("actionID", str(action, "serviceTypeID"));
            row.addProperty("serviceTypeID", str(action, "serviceTypeID"));
            row.addProperty("serviceTypeName", state.serviceName(department, str(action, "serviceTypeID")));
            row.addProperty("count", action.has("count") && !action.get("count").isJsonNull() ? action.get("count").getAsInt() : 0);
            row.addProperty("time", action.has("time") && !action.get("time").isJsonNull() ? action.get("time").getAsInt() : 0);
            row.addProperty("done", action.has("done") && action.get("done").getAsBoolean());
            out.add(row);
        }
        return out;
    }

    // ---- alarms

    private Answer alarmAction(JsonObject department, JsonObject user, String alarmId, String action, JsonObject body) {
        String personnelId = str(user, "personnelId");
        String name = body.has("personnelName") ? str(body, "personnelName") : str(user, "personnelName");
        String time = body.has("time") ? str(body, "time") : State.format(new Date());
        synchronized (state) {
            State.Alarm alarm = state.alarm(alarmId);
            if (alarm == null || !alarm.department.equals(str(department, "guid"))) {
                return error(404, "NotFound", "No alarm " + alarmId, null);
            }
            switch (action) {
                case "accepted": {
                    JsonObject answer = new JsonObject();
                    boolean free = alarm.state.equals("Unhandled") || personnelId.equals(alarm.acceptedBy);
                    if (free) {
                        alarm.state = "Accepted";
                        alarm.acceptedBy = personnelId;
                        alarm.dto.addProperty("responsePerson", name);
                        alarm.respondedTime = time;
                    }
                    answer.addProperty("status", free);
                    answer.addProperty("takenBy", str(alarm.dto, "responsePerson"));
                    return ok(answer);
                }
                case "rejected":
                    alarm.rejectedBy.add(personnelId);
                    if (personnelId.equals(alarm.acceptedBy)) {
                        alarm.state = "Unhandled";
                        alarm.acceptedBy = null;
                        alarm.dto.remove("responsePerson");
                    }
                    return EMPTY;
                case "ack":
                    alarm.acked = true;
                    alarm.state = "Done";
                    return EMPTY;
                case "callended":
                    alarm.callEnded = true;
                    return EMPTY;
                case "start":
                    if (alarm.state.equals("Done") || alarm.state.equals("Revoked")) {
                        return error(409, "Conflict", "Alarm " + alarmId + " is " + alarm.state, null);
                    }
                    alarm.state = "Started";
                    alarm.startData = body;
                    return EMPTY;
                default:
                    if (alarm.state.equals("Done") || alarm.state.equals("Revoked")) {
                        return error(409, "Conflict", "Alarm " + alarmId + " is " + alarm.state, null);
                    }
                    alarm.state = "Done";
                    alarm.doneData = body;
                    alarm.dto.addProperty("responsePerson", name);
                    alarm.respondedTime = time;
                    return EMPTY;
            }
        }
    }

    // ---- persons

    private Answer postNote(JsonObject department, JsonObject user, String personId, JsonObject body) {
        synchronized (state) {
            JsonObject person = state.person(department, personId);
            if (person == null) {
                return error(404, "NotFound", "No person " + personId, null);
            }
            JsonObject notes = department.getAsJsonObject("notes");
            if (!notes.has(personId)) {
                notes.add(personId, new JsonArray());
            }
            JsonObject note = new JsonObject();
            note.addProperty("id", "N" + state.nextNumber());
            note.addProperty("time", body.has("date") ? str(body, "date") : State.format(new Date()));
            note.addProperty("text", str(body, "note"));
            note.addProperty("personnel", str(user, "personnelName"));
            notes.getAsJsonArray(personId).add(note);
            person.addProperty("hasNotes", true);
        }
        return EMPTY;
    }

    /** A recorded relay message: its recording becomes an attachment, and the person has a relay to hand on. */
    private Answer postRelay(JsonObject department, JsonObject user, String personId, JsonObject body) {
        synchronized (state) {
            JsonObject person = state.person(department, personId);
            if (person == null) {
                return error(404, "NotFound", "No person " + personId, null);
            }
            String attachmentId = state.nextNumber();
            JsonObject attachment = new JsonObject();
            attachment.addProperty("contentType", str(body, "mimeType"));
            attachment.addProperty("data", str(body, "text"));
            state.attachments.add(attachmentId, attachment);
            JsonObject relay = new JsonObject();
            relay.addProperty("id", Long.parseLong(state.nextNumber()));
            relay.addProperty("created", body.has("date") ? str(body, "date") : State.format(new Date()));
            relay.addProperty("from", str(user, "personnelName"));
            relay.add("text", JsonNull.INSTANCE);
            relay.addProperty("attachmentId", Integer.parseInt(attachmentId));
            relay.addProperty("attachmentType", str(body, "mimeType"));
            department.getAsJsonObject("relays").add(personId, relay);
            person.addProperty("hasRelay", true);
        }
        return EMPTY;
    }

    private Answer ackRelay(JsonObject department, String relayId) {
        synchronized (state) {
            JsonObject relays = department.getAsJsonObject("relays");
            for (Map.Entry<String, JsonElement> entry : relays.entrySet()) {
                if (relayId.equals(str(entry.getValue().getAsJsonObject(), "id"))) {
                    relays.remove(entry.getKey());
                    JsonObject person = state.person(department, entry.getKey());
                    if (person != null) {
                        person.addProperty("hasRelay", false);
                    }
                    return EMPTY;
                }
            }
        }
        return error(404, "NotFound", "No relay " + relayId, null);
    }

    private Answer registerRfid(JsonObject department, String personId, JsonObject body) {
        synchronized (state) {
            JsonObject person = state.person(department, personId);
            if (person == null) {
                return error(404, "NotFound", "No person " + personId, null);
            }
            // As on the phone, the tag (with or without its 000225 suffix) leaves any other person who held it
            String tag = str(body, "tagId");
            for (JsonElement p : department.getAsJsonArray("persons")) {
                JsonObject other = p.getAsJsonObject();
                for (String field : new String[]{"rfid", "rfid2"}) {
                    String held = other == person ? null : str(other, field);
                    if (tag.equalsIgnoreCase(held) || (tag + "000225").equalsIgnoreCase(held)) {
                        other.add(field, JsonNull.INSTANCE);
                    }
                }
            }
            person.addProperty("PRIMARY".equals(str(body, "type")) ? "rfid" : "rfid2", tag);
        }
        return EMPTY;
    }

    // ---- locks

    private Answer lockAction(JsonObject department, String deviceAddress, String action, JsonObject body) {
        synchronized (state) {
            JsonObject lock = state.lock(department, deviceAddress);
            if (action.equals("register")) {
                if (lock == null) {
                    lock = newLock(department, deviceAddress, body);
                }
                copy(body, lock, "description", "deviceType");
                String personId = str(body, "personId");
                JsonArray personIds = lock.getAsJsonArray("personIds");
                if (personId != null && !personIds.contains(new JsonPrimitive(personId))) {
                    personIds.add(personId);
                }
                lock.addProperty("installationType", personIds.size() > 0 ? 1 : 0);
                return EMPTY;
            }
            if (lock == null) {
                return error(404, "NotFound", "No lock " + deviceAddress, null);
            }
            switch (action) {
                case "unregister": {
                    JsonArray personIds = lock.getAsJsonArray("personIds");
                    personIds.remove(new JsonPrimitive(String.valueOf(str(body, "personId"))));
                    if (str(body, "personId") == null || personIds.size() == 0) {
                        department.getAsJsonArray("locks").remove(lock);
                        department.getAsJsonObject("lockSecrets").remove(deviceAddress);
                    }
                    return EMPTY;
                }
                case "upgrade":
                    if (body.has("state") && body.get("state").getAsBoolean()) {
                        int type = lock.has("deviceType") ? lock.get("deviceType").getAsInt() : 0;
                        boolean ace = type >= 5 && type <= 10 && type != 8;
                        lock.addProperty("firmwareVersion", str(department, ace ? "recommendedAce" : "recommendedBt"));
                    }
                    addEvent(department, deviceAddress, action, body);
                    return EMPTY;
                default:
                    addEvent(department, deviceAddress, action, body);
                    return EMPTY;
            }
        }
    }

    private JsonObject newLock(JsonObject department, String deviceAddress, JsonObject body) {
        JsonObject lock = new JsonObject();
        lock.addProperty("deviceAddress", deviceAddress);
        lock.addProperty("serialNumber", str(body, "lockId") != null ? str(body, "lockId") : deviceAddress);
        lock.addProperty("deviceName", str(body, "description"));
        lock.addProperty("battStatus", "Unknown");
        lock.addProperty("battLevel", 0);
        lock.addProperty("battLowLevel", 20);
        lock.add("personIds", new JsonArray());
        JsonObject tbdn = new JsonObject();
        tbdn.addProperty("tbdnk", randomKey());
        tbdn.addProperty("address", state.nextNumber());
        tbdn.addProperty("validFromSeconds", 0);
        tbdn.addProperty("validUntilSeconds", Integer.MAX_VALUE);
        lock.add("tbdn", tbdn);
        department.getAsJsonArray("locks").add(lock);
        department.getAsJsonObject("lockSecrets").addProperty(deviceAddress, randomKey());
        return lock;
    }

    private void addEvent(JsonObject department, String deviceAddress, String action, JsonObject body) {
        JsonObject event = body.deepCopy();
        event.addProperty("kind", action);
        event.addProperty("deviceAddress", deviceAddress);
        department.getAsJsonArray("lockEvents").add(event);
    }

    private Answer lockSecret(JsonObject department, String deviceAddress) {
        synchronized (state) {
            JsonObject secrets = department.getAsJsonObject("lockSecrets");
            if (state.lock(department, deviceAddress) == null && !secrets.has(deviceAddress)) {
                // A lock being registered asks for its secret before it is registered.
                secrets.addProperty(deviceAddress, randomKey());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("needsChange", true); // the lock is to be activated with this secret
            answer.add("secret", secrets.get(deviceAddress));
            return ok(answer);
        }
    }

    /** A temporary key: the lock's TBDN key and address, valid for eight hours from the lock's time (now if not sent). */
    private Answer temporaryKey(JsonObject department, String deviceAddress, String lockTime) {
        JsonObject lock = state.lock(department, deviceAddress);
        if (lock == null || !lock.has("tbdn")) {
            return error(404, "NotFound", "No lock " + deviceAddress, null);
        }
        JsonObject tbdn = lock.getAsJsonObject("tbdn").deepCopy();
        int now = (int) (System.currentTimeMillis() / 1000);
        try {
            if (lockTime != null) {
                now = (int) (new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(lockTime).getTime() / 1000);
            }
        } catch (java.text.ParseException e) {
            return error(400, "BadRequest", "lockTime " + lockTime, null);
        }
        tbdn.addProperty("validFromSeconds", now - 60);
        tbdn.addProperty("validUntilSeconds", now + 8 * 3600);
        return ok(tbdn);
    }

    // ---- time, presence, activities

    private Answer work(String personnelId, JsonObject body, boolean start) {
        synchronized (state) {
            JsonArray shifts = state.personnelRecord(personnelId).getAsJsonArray("work");
            JsonObject open = null;
            for (JsonElement s : shifts) {
                if (!s.getAsJsonObject().has("stop")) {
                    open = s.getAsJsonObject();
                }
            }
            if (start || open == null) {
                open = new JsonObject();
                shifts.add(open);
            }
            copy(body, open, "departmentGuid", "start", "stop");
        }
        return EMPTY;
    }

    private Answer presence(String personnelId, JsonObject body, boolean start) {
        synchronized (state) {
            JsonObject record = state.personnelRecord(personnelId);
            JsonObject entry = body.deepCopy();
            entry.addProperty("kind", start ? "start" : "stop");
            record.getAsJsonArray("presence").add(entry);
            if (start) {
                record.add("present", body);
            } else {
                record.remove("present");
            }
        }
        return EMPTY;
    }

    private Answer assistance(String personnelId, JsonObject body, boolean start) {
        synchronized (state) {
            JsonArray shifts = state.personnelRecord(personnelId).getAsJsonArray("assistance");
            JsonObject shift = find(shifts, "id", str(body, "id"));
            if (shift == null) {
                shift = new JsonObject();
                shifts.add(shift);
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                shift.add(e.getKey(), e.getValue());
            }
            shift.addProperty("status", start ? "Started" : "Done");
        }
        return EMPTY;
    }

    private Answer activity(String personnelId, String instanceId, JsonObject body, boolean start) {
        synchronized (state) {
            JsonArray activities = state.personnelRecord(personnelId).getAsJsonArray("activities");
            JsonObject activity = find(activities, "instanceId", instanceId);
            if (activity == null) {
                activity = new JsonObject();
                activity.addProperty("instanceId", instanceId);
                activities.add(activity);
            }
            copy(body, activity, "activityId", "startTime", "stopTime");
            activity.addProperty("status", start ? "Started" : "Done");
        }
        return EMPTY;
    }

    /** The seeded colleagues, then the department's other users with their presence. */
    private JsonArray colleagues(JsonObject department, String personnelId) {
        synchronized (state) {
            JsonArray out = department.getAsJsonArray("colleagues").deepCopy();
            for (JsonElement u : state.users) {
                JsonObject other = u.getAsJsonObject();
                String id = str(other, "personnelId");
                if (id.equals(personnelId) || state.department(other, str(department, "guid")) != department) {
                    continue;
                }
                JsonObject present = state.personnelRecord(id).getAsJsonObject("present");
                JsonObject row = new JsonObject();
                row.addProperty("name", str(other, "personnelName"));
                row.addProperty("personnelCode", id);
                row.addProperty("phone", str(other, "phone"));
                row.addProperty("presence", present == null ? null : str(present, "location"));
                row.addProperty("state", present != null ? 1 : state.loggedIn(id) ? 2 : 0);
                row.addProperty("presenceTime", present == null ? null : str(present, "startTime"));
                out.add(row);
            }
            return out;
        }
    }

    // ---- messages

    private JsonArray messages(JsonObject department, String from) {
        Date since = State.parse(from);
        JsonArray out = new JsonArray();
        synchronized (state) {
            for (JsonElement m : department.getAsJsonArray("messages")) {
                Date date = State.parse(str(m.getAsJsonObject(), "date"));
                if (since == null || date == null || !date.before(since)) {
                    out.add(m.deepCopy());
                }
            }
        }
        return out;
    }

    private Answer ackMessage(JsonObject department, String guid) {
        synchronized (state) {
            JsonObject message = find(department.getAsJsonArray("messages"), "guid", guid);
            if (message == null) {
                return error(404, "NotFound", "No message " + guid, null);
            }
            message.addProperty("read", true);
        }
        return EMPTY;
    }

    private Answer attachment(String id) {
        JsonObject stored;
        synchronized (state) {
            stored = state.attachments.getAsJsonObject(id);
        }
        if (stored == null) {
            return error(404, "NotFound", "No attachment " + id, null);
        }
        String data = str(stored, "data");
        byte[] bytes = data == null ? new byte[0] : Base64.getMimeDecoder().decode(data);
        JsonObject answer = new JsonObject();
        answer.addProperty("contentType", str(stored, "contentType"));
        answer.addProperty("data", data);
        answer.addProperty("md5", md5(bytes));
        answer.addProperty("length", bytes.length);
        return ok(answer);
    }

    // ---- helpers

    static Answer ok(JsonElement body) {
        return new Answer(200, body.toString());
    }

    static Answer error(int status, String name, String message, JsonObject details) {
        JsonObject error = new JsonObject();
        error.addProperty("name", name);
        error.addProperty("message", message);
        error.addProperty("statusCode", status);
        if (details != null) {
            error.add("details", details);
        }
        return new Answer(status, error.toString());
    }

    private static JsonObject json(String body) {
        return body == null || body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
    }

    private static String randomKey() {
        byte[] key = new byte[16];
        new java.security.SecureRandom().nextBytes(key);
        return Base64.getEncoder().encodeToString(key);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Percent-decoding of one path segment ('+' stays '+'). */
    private static String decode(String segment) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < segment.length(); i++) {
            char c = segment.charAt(i);
            if (c == '%' && i + 2 < segment.length()) {
                out.write(Integer.parseInt(segment.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}

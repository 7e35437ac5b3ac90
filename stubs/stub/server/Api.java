// Stand-in for the school's API server: the route table, with each endpoint the app calls answered from State.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import okhttp3.mockwebserver.MockResponse;

final class Api {
    private interface Handler {
        Object handle(Req r);
    }

    /** A refused request: the status the app reads (2 invalid, 3 not found, 4 not allowed, 12 missing, ...) and a message. */
    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Req {
        final JsonObject body;
        final JsonObject me;
        final String token;

        Req(JsonObject body, JsonObject me, String token) {
            this.body = body;
            this.me = me;
            this.token = token;
        }

        /** The first of these keys present in the body, as an int (0 when absent). */
        int i(String... keys) {
            for (String k : keys) if (has(body, k)) return body.get(k).getAsInt();
            return 0;
        }

        long l(String key) {
            return has(body, key) ? body.get(key).getAsLong() : 0;
        }

        String s(String... keys) {
            for (String k : keys) if (has(body, k)) return body.get(k).getAsString();
            return null;
        }

        int myId() {
            return me.get("id").getAsInt();
        }
    }

    private static final int PAGE = 10;
    private static final String WEBVIEW = "https://api.example/api/v3/teacher/webview/";
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final State s;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Routes that need no token. */
    private final Set<String> open = new HashSet<>();
    /** Routes whose error message goes in "data" as a string (list replies, the comment module); others get ["message"]. */
    private final Set<String> plainErrors = new HashSet<>();
    private final Random random = new Random();

    Api(State s) {
        this.s = s;
        account();
        classes();
        work();
        posts();
        comments();
        news();
        support();
    }

    MockResponse handle(String method, String path, List<String> auth, String lang, String text) {
        if (path.startsWith("api/v3/teacher/webview/")) {
            String pagePath = path.substring("api/v3/teacher/webview/".length());
            String[] p = pagePath.split("/");
            JsonObject t = p.length > 1 && p[1].matches("\\d+") ? s.find("timetables", "id", Long.parseLong(p[1])) : null;
            if ("GET".equals(method)) return page(webview(p, t));
            // A page's form, sent: stored, then the page again with the result in its query, as the app reads it.
            try {
                return new MockResponse().setResponseCode(302).setHeader("Location", WEBVIEW + pagePath + "?" + send(p, t, form(text)));
            } catch (Fail f) {
                return new MockResponse().setResponseCode(400).setHeader("Content-Type", "text/plain; charset=utf-8").setBody(f.getMessage());
            }
        }
        // The pages that the login's links (about) name, each with its title.
        if ("GET".equals(method)) for (JsonElement a : s.list("about")) {
            if (str(a.getAsJsonObject(), "duong_dan").replaceFirst("^https?://[^/]+/", "").equals(path))
                return page("<html><body><h1>" + esc(str(a.getAsJsonObject(), "tieu_de")) + "</h1></body></html>");
        }
        try {
            return json(path, auth, lang, text);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500).setBody("{\"message\":\"" + e + "\"}");
        }
    }

    private static MockResponse page(String html) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
    }

    private MockResponse json(String path, List<String> auth, String lang, String text) {
        Handler h = routes.get(path);
        if (h == null) return new MockResponse().setResponseCode(404).setBody("{\"message\":\"Not Found\"}");
        JsonObject body = new JsonObject();
        if (text.trim().startsWith("{")) body = JsonParser.parseString(text).getAsJsonObject();
        JsonObject out = new JsonObject();
        try {
            String token = null;
            JsonObject me = null;
            if (!open.contains(path)) {
                for (String a : auth) {
                    String t = a.trim().replaceFirst("(?i)^bearer", "").trim();
                    if (s.tokens.containsKey(t)) token = t;
                }
                if (token == null) throw new Fail(111, "Phiên đăng nhập không hợp lệ");
                if (s.expired.contains(token)) throw new Fail(112, "Phiên đăng nhập đã hết hạn");
                me = s.find("teachers", "id", s.tokens.get(token));
                // The language the teacher's app speaks (its Content-Language), kept for what the server sends them later.
                if (lang != null) me.addProperty("language", lang);
            }
            Object data = h.handle(new Req(body, me, token));
            out.addProperty("status", 1);
            out.add("data", js(data));
        } catch (Fail f) {
            // The comment module shows a refusal's message only under status 116 (any other status as a bare number).
            out.addProperty("status", path.matches("api/v3/teacher/(comment/.*|like)") ? 116 : f.status);
            JsonArray message = new JsonArray();
            message.add(f.getMessage());
            out.add("data", plainErrors.contains(path) ? new JsonPrimitive(f.getMessage()) : message);
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(out.toString());
    }

    private void on(String path, Handler h) {
        routes.put(path, h);
    }

    // ---- login, password, profile

    private void account() {
        Handler login = r -> {
            tenant(r.s("tenant_code"));
            JsonObject t = userByName(r.s("username"));
            if (t == null) throw new Fail(116, "Tên đăng nhập không tồn tại");
            if (t.get("locked").getAsBoolean()) throw new Fail(2, "Tài khoản đã bị khóa");
            if (!t.get("password").getAsString().equals(r.s("password"))) throw new Fail(116, "Mật khẩu không đúng");
            String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            s.tokens.put(token, t.get("id").getAsInt());
            return obj("token", token, "first_login", t.get("first_login"), "tenant", s.db.get("tenant"), "user", user(t),
                    "classes", arr(myClasses(t).map(this::classView)), "centers", s.list("centers"), "is_count_attendant", 1,
                    "about", s.list("about"), "version", s.db.get("app_version"));
        };
        on("api/v3/teacher/login-v2", login);
        on("api/v3/teacher/login", login);
        on("api/v3/teacher/logout", r -> {
            s.tokens.remove(r.token);
            return new JsonObject();
        });
        on("api/v3/teacher/forgot-password", r -> {
            tenant(r.s("tenant_code"));
            JsonObject t = userByName(r.s("username"));
            if (t == null) throw new Fail(4, "Tên đăng nhập/số điện thoại không tồn tại");
            s.codes.put(t.get("phone").getAsString(), String.format("%06d", random.nextInt(1000000)));
            return new JsonObject();
        });
        on("api/v3/teacher/confirm-code", r -> {
            tenant(r.s("tenant_code"));
            String phone = s.codes.entrySet().stream().filter(e -> e.getValue().equals(r.s("code_verification")))
                    .map(Map.Entry::getKey).findFirst().orElseThrow(() -> new Fail(5, "Mã xác nhận không đúng"));
            s.codes.remove(phone);
            JsonObject t = first(all("teachers").filter(u -> phone.equals(str(u, "phone"))));
            s.confirmed.add(t.get("id").getAsInt());
            return obj("id", t.get("id"));
        });
        on("api/v3/teacher/change-password", r -> {
            tenant(r.s("tenant_code"));
            if (!s.confirmed.contains(r.i("id"))) throw new Fail(5, "Mã xác nhận không đúng");
            String password = r.s("password");
            if (password != null && password.length() >= 6 && !password.equals(r.s("re_password"))) {
                throw new Fail(8, "Nhập lại mật khẩu không đúng");
            }
            setPassword(s.find("teachers", "id", r.i("id")), password);
            s.confirmed.remove(r.i("id"));
            return new JsonObject();
        });
        open.addAll(List.of("api/v3/teacher/login-v2", "api/v3/teacher/login", "api/v3/teacher/forgot-password",
                "api/v3/teacher/confirm-code", "api/v3/teacher/change-password"));
        on("api/v3/teacher/user/change-password", r -> {
            if (!r.me.get("password").getAsString().equals(r.s("old_password"))) throw new Fail(116, "Mật khẩu cũ không đúng");
            setPassword(r.me, r.s("new_password"));
            return new JsonObject();
        });
        on("api/v3/teacher/user/update-information", r -> {
            if (r.s("fullname") != null && r.s("fullname").trim().isEmpty()) throw new Fail(12, "Họ tên không được để trống");
            for (String k : new String[]{"fullname", "email", "phone", "address"}) if (r.s(k) != null) r.me.addProperty(k, r.s(k).trim());
            return user(r.me);
        });
    }

    private void tenant(String code) {
        if (code == null || !code.trim().equalsIgnoreCase(s.db.getAsJsonObject("tenant").get("code").getAsString())) {
            throw new Fail(116, "Mã trung tâm không đúng");
        }
    }

    private JsonObject userByName(String name) {
        String n = name == null ? "" : name.trim();
        return first(all("teachers").filter(t -> n.equalsIgnoreCase(str(t, "username")) || n.equals(str(t, "phone")) || n.equalsIgnoreCase(str(t, "email"))));
    }

    private static void setPassword(JsonObject t, String password) {
        if (password == null || password.isEmpty()) throw new Fail(6, "Chưa nhập mật khẩu mới");
        if (password.length() < 6) throw new Fail(7, "Mật khẩu mới quá ngắn (ít nhất 6 kí tự)");
        t.addProperty("password", password);
        t.addProperty("first_login", false);
    }

    private static JsonObject user(JsonObject t) {
        return pick(t, "id", "fullname", "firstname", "lastname", "email", "phone", "gender", "dob", "address", "username", "code", "avatar");
    }

    // ---- classes, timetables, students

    private void classes() {
        on("api/v3/teacher/dashboard-v2", r -> {
            List<JsonObject> mine = myClasses(r.me).filter(c -> i(c, "status") <= 2).collect(Collectors.toList());
            JsonArray focus = new JsonArray();
            for (JsonObject c : mine) {
                JsonObject t = focusTimetable(c);
                if (t == null) continue;
                JsonArray modules = new JsonArray();
                if (i(t, "is_attendant") == 1) modules.add(1);
                if (attendance(t).anyMatch(a -> !str(a, "comment").isEmpty())) modules.add(2);
                focus.add(obj("timetable_id", t.get("id"), "class_id", c.get("id"), "session_index", t.get("session_index"),
                        "date", midnight(l(t, "start_time")), "time", ttTime(t), "start_time", t.get("start_time"), "end_time", t.get("end_time"),
                        "teach_start_time", t.get("start_time"), "teach_end_time", t.get("end_time"),
                        "count_student", students(c).count(), "count_student_study", attendance(t).filter(a -> i(a, "status") <= 1).count(),
                        "is_instead", has(t, "instead_teacher_id") ? 1 : 0, "module", modules,
                        "assignment", arr(all("assignments").filter(a -> i(a, "class_id") == i(c, "id"))
                                .map(a -> pick(a, "assignment_id", "class_finished", "fullname")))));
            }
            long now = now();
            return obj("classes", arr(mine.stream().map(this::classView)), "timetable_focus", focus,
                    "announcement", arr(all("announcements").filter(a -> i(a, "show_dashboard") == 1 && l(a, "publish_from") <= now && l(a, "publish_to") >= now)
                            .map(a -> announcement(a, r))));
        });
        on("api/v3/teacher/class/index", r -> arr(myClasses(r.me).map(this::classView)));
        on("api/v3/teacher/class/detail", r -> {
            JsonObject c = myClass(r, r.i("class_id"));
            JsonObject focus = focusTimetable(c);
            JsonObject out = obj("information", information(c), "timetable_select_id", focus == null ? null : focus.get("id"));
            if (!has(r.body, "get_timetables") || r.i("get_timetables") != 0) out.add("timetable", arr(timetables(c).map(t -> timetable(t, r))));
            return out;
        });
        on("api/v3/teacher/class/student/index", r -> arr(students(myClass(r, r.i("class_id"))).map(st -> pick(st,
                "student_id", "fullname", "nickname", "avatar", "gender", "dob", "parent"))));
        on("api/v3/teacher/timetable/index", r -> {
            ZonedDateTime day = Instant.ofEpochSecond(r.l("time") > 0 ? r.l("time") : now()).atZone(ZoneId.systemDefault());
            long from = day.toLocalDate().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            long to = day.toLocalDate().withDayOfMonth(1).plusMonths(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            return arr(all("timetables").filter(t -> teachesIn(r.me, t) && l(t, "start_time") >= from && l(t, "start_time") < to)
                    .sorted(Comparator.comparingLong(t -> l(t, "start_time")))
                    .map(t -> with(timetable(t, r), "class", information(s.find("classes", "id", i(t, "class_id"))))));
        });
        on("api/v3/teacher/timetable/detail", r -> timetable(myTimetable(r, r.i("timetable_id")), r));
        on("api/v3/teacher/timetable/instead", r -> arr(all("timetables").filter(t -> i(t, "instead_teacher_id") == r.myId())
                .sorted(Comparator.comparingLong(t -> l(t, "start_time"))).map(t -> {
                    JsonObject c = s.find("classes", "id", i(t, "class_id"));
                    return obj("id", t.get("id"), "tenant_id", 1, "class", obj("id", c.get("id"), "fullname", c.get("name"), "subject", c.get("subject")),
                            "timetable", ttTime(t), "session_index", t.get("session_index"), "start_time", t.get("start_time"), "teachers", teachers(t));
                })));
    }

    private Stream<JsonObject> myClasses(JsonObject teacher) {
        return all("classes").filter(c -> c.getAsJsonArray("teacher_ids").contains(teacher.get("id")));
    }

    /** The class, if the caller teaches it or a session of it (3 not found, 4 not allowed). */
    private JsonObject myClass(Req r, int id) {
        JsonObject c = s.find("classes", "id", id);
        if (c == null) throw new Fail(3, "Không tìm thấy lớp học");
        if (!c.getAsJsonArray("teacher_ids").contains(r.me.get("id")) && timetables(c).noneMatch(t -> teachesIn(r.me, t))) {
            throw new Fail(4, "Bạn không dạy lớp này");
        }
        return c;
    }

    private JsonObject myTimetable(Req r, int id) {
        JsonObject t = s.find("timetables", "id", id);
        if (t == null) throw new Fail(3, "Không tìm thấy buổi học");
        myClass(r, i(t, "class_id"));
        return t;
    }

    private static boolean teachesIn(JsonObject teacher, JsonObject t) {
        return i(t, "teacher_id") == i(teacher, "id") || i(t, "instead_teacher_id") == i(teacher, "id");
    }

    private Stream<JsonObject> timetables(JsonObject c) {
        return all("timetables").filter(t -> i(t, "class_id") == i(c, "id")).sorted(Comparator.comparingLong(t -> l(t, "start_time")));
    }

    private Stream<JsonObject> students(JsonObject c) {
        return all("students").filter(st -> c.getAsJsonArray("student_ids").contains(st.get("student_id")));
    }

    /** Today's session of the class, else the last one begun, else the first to come. */
    private JsonObject focusTimetable(JsonObject c) {
        long today = midnight(now());
        List<JsonObject> list = timetables(c).collect(Collectors.toList());
        JsonObject focus = first(list.stream().filter(t -> midnight(l(t, "start_time")) == today));
        if (focus == null) focus = list.stream().filter(t -> l(t, "start_time") <= now()).reduce((a, b) -> b).orElse(null);
        return focus != null || list.isEmpty() ? focus : list.get(0);
    }

    private JsonObject classView(JsonObject c) {
        return obj("id", c.get("id"), "name", c.get("name"), "center_id", c.get("center_id"),
                "center_name", s.find("centers", "id", i(c, "center_id")).get("full_name"), "subject", c.get("subject"), "course", c.get("course"),
                "number_of_student", c.getAsJsonArray("student_ids").size(), "status", c.get("status"), "tenant_id", 1,
                "open_at", c.get("open_at"), "close_at", c.get("close_at"));
    }

    private JsonObject information(JsonObject c) {
        JsonObject o = pick(c, "id", "code", "subject", "number_of_session", "number_of_hours", "number_of_session_vietnam_teacher",
                "number_of_session_foreign_teacher", "cost", "document_price", "document_copy_price", "open_at", "close_at", "status");
        o.add("fullname", c.get("name"));
        // The course info's coding (0 not yet, 1 learning, 2 learned, 3 cancelled) from the class list's (0 upcoming, 1 and 2 studying, 3 finished, 4 cancelled).
        o.addProperty("status", i(c, "status") <= 1 ? i(c, "status") : i(c, "status") - 1);
        o.add("teacher_vi", arr(all("teachers").filter(t -> c.getAsJsonArray("teacher_ids").contains(t.get("id")))
                .map(t -> obj("fullname", t.get("fullname"), "phone", t.get("phone"), "email", t.get("email"), "avatar", t.get("avatar"), "role_teacher", 0))));
        o.add("teacher_foreign", new JsonArray());
        return o;
    }

    /** One session, with the keys of courseInfo.Timetable, TimetableInformation and ItemTeachTimetable. */
    private JsonObject timetable(JsonObject t, Req r) {
        JsonObject c = s.find("classes", "id", i(t, "class_id"));
        JsonObject o = pick(t, "id", "class_id", "session_index", "classroom", "lessions", "documents", "homework", "is_attendant",
                "start_time", "end_time", "lecture");
        JsonObject curriculum = t.getAsJsonObject("curriculum").deepCopy();
        curriculum.addProperty("homework", str(t, "homework"));
        curriculum.add("images", t.get("homework_images"));
        return with(o, "tenant_id", 1, "class_name", c.get("name"), "center_id", c.get("center_id"),
                "center_name", s.find("centers", "id", i(c, "center_id")).get("full_name"), "status", ttStatus(t),
                "is_instead", i(t, "instead_teacher_id") == r.myId() ? 1 : 0, "teacher", teachers(t), "time", ttTime(t),
                "time_and_date", ttTime(t), "timetable", ttTime(t), "can_edit", ttStatus(t) == 3 ? 0 : 1,
                "link_edit", WEBVIEW + "timetable/" + t.get("id"), "curriculum", curriculum);
    }

    private JsonArray teachers(JsonObject t) {
        JsonArray out = new JsonArray();
        for (String k : new String[]{"teacher_id", "instead_teacher_id"}) {
            JsonObject u = has(t, k) ? s.find("teachers", "id", i(t, k)) : null;
            if (u != null) out.add(obj("fullname", u.get("fullname"), "phone", u.get("phone"), "email", u.get("email"), "avatar", u.get("avatar"),
                    "note", t.get("note"), "start_time", t.get("start_time"), "end_time", t.get("end_time"),
                    "is_instead", k.startsWith("instead") ? 1 : 0, "role_teacher", 0));
        }
        return out;
    }

    /** The app's codes: 0 not learned yet (to come or in progress), 1 learned (over), 3 cancelled; 2 (changed) is not sent. */
    private static int ttStatus(JsonObject t) {
        if (has(t, "cancelled") && t.get("cancelled").getAsBoolean()) return 3;
        return now() <= l(t, "end_time") ? 0 : 1;
    }

    private static String ttTime(JsonObject t) {
        return fmt(HM, l(t, "start_time")) + "-" + fmt(HM, l(t, "end_time")) + " " + fmt(DMY, l(t, "start_time"));
    }

    // ---- attendance, evaluation, assignments, homework, behaviour, absence

    private void work() {
        on("api/v3/teacher/daily-work/index", r -> {
            JsonObject c = myClass(r, r.i("class_id"));
            JsonObject t = r.i("timetable_id") > 0 ? myTimetable(r, r.i("timetable_id")) : focusTimetable(c);
            if (t == null) throw new Fail(3, "Lớp chưa có buổi học");
            JsonObject ct = obj("class_id", c.get("id"), "is_attendant", t.get("is_attendant"), "timetable_id", t.get("id"),
                    "can_edit", ttStatus(t) == 3 ? 0 : 1, "timetable_note", t.get("note"), "can_public_comment", 1,
                    "array_student", arr(students(c).map(st -> studentAttendance(t, st))));
            return obj("list_timetable", arr(timetables(c).map(x -> obj("id", x.get("id"), "time", ttTime(x), "start_time", x.get("start_time"),
                    "end_time", x.get("end_time"), "session_index", x.get("session_index"), "is_attendant", x.get("is_attendant"),
                    "status", ttStatus(x), "total_student", c.getAsJsonArray("student_ids").size()))),
                    "can_evaluate", 1, "timetable_information", timetable(t, r), "comment_attendant", ct);
        });
        on("api/v3/teacher/daily-work/attendant/update", r -> {
            JsonObject t = sessionOf(r);
            for (JsonElement e : r.body.getAsJsonArray("array_student")) {
                JsonObject a = attendanceRow(t, e.getAsJsonObject());
                a.add("status", e.getAsJsonObject().get("status"));
                a.addProperty("note", str(e.getAsJsonObject(), "note"));
            }
            t.addProperty("is_attendant", 1);
            if (r.s("timetable_note") != null) t.addProperty("note", r.s("timetable_note"));
            return new JsonObject();
        });
        on("api/teacher/v2/daily-work/comment/update", r -> {
            JsonObject t = sessionOf(r);
            for (JsonElement e : r.body.getAsJsonArray("array_student")) {
                evaluate(attendanceRow(t, e.getAsJsonObject()), has(e.getAsJsonObject(), "comment") ? str(e.getAsJsonObject(), "comment") : null,
                        i(e.getAsJsonObject(), "approved") == 1);
            }
            if (r.s("timetable_note") != null) t.addProperty("note", r.s("timetable_note"));
            return new JsonObject();
        });
        on("api/v3/teacher/daily-evaluation/index", r -> {
            JsonObject t = myTimetable(r, r.i("timetable_id"));
            return obj("student_evals", arr(students(s.find("classes", "id", i(t, "class_id"))).map(st -> obj("fullname", st.get("fullname"),
                    "nickname", st.get("nickname"), "avatar", st.get("avatar"),
                    "evaluation_url", WEBVIEW + "daily-evaluation/" + t.get("id") + "/" + st.get("student_id")))));
        });

        on("api/v3/teacher/assignment/indexv3", r -> {
            JsonObject c = myClass(r, r.i("class_id"));
            List<JsonObject> list = all("assignments").filter(a -> i(a, "class_id") == i(c, "id"))
                    .sorted(Comparator.comparingInt(a -> i(a, "session_index"))).collect(Collectors.toList());
            JsonObject a = r.i("assignment_id") > 0 ? first(list.stream().filter(x -> i(x, "assignment_id") == r.i("assignment_id")))
                    : list.isEmpty() ? null : list.get(list.size() - 1);
            if (a == null && r.i("assignment_id") > 0) throw new Fail(3, "Không tìm thấy bài kiểm tra");
            return obj("assignment_list", arr(list.stream().map(x -> pick(x, "assignment_id", "class_finished", "fullname"))),
                    "assignment_default", a == null ? null : with(assignment(a), "student_grade", arr(students(c).map(st -> studentGrade(a, st)))));
        });
        on("api/v3/teacher/assignment/detail", r -> {
            JsonObject a = myAssignment(r);
            JsonObject st = s.find("students", "student_id", r.i("student_id"));
            if (st == null) throw new Fail(3, "Không tìm thấy học sinh");
            return with(assignment(a), "student_grade", studentGrade(a, st));
        });
        on("api/v3/teacher/assignment/update", r -> {
            JsonObject a = myAssignment(r);
            JsonObject c = s.find("classes", "id", i(a, "class_id"));
            JsonArray out = new JsonArray();
            for (JsonElement e : r.body.getAsJsonArray("student_grade")) {
                JsonObject sg = e.getAsJsonObject();
                if (!c.getAsJsonArray("student_ids").contains(sg.get("student_id"))) throw new Fail(3, "Học sinh không thuộc lớp");
                JsonObject g = grade(a, i(sg, "student_id"));
                g.add("grade", sg.get("grade"));
                g.add("grade_final", sg.get("grade_final"));
                boolean graded = false;
                for (JsonElement x : sg.getAsJsonArray("grade")) graded |= has(x.getAsJsonObject(), "grade") && x.getAsJsonObject().get("grade").getAsFloat() >= 0;
                g.addProperty("is_graded", graded ? 1 : 0);
                if (r.i("is_approved") == 1) {
                    g.addProperty("is_publish", 1);
                    g.addProperty("approved_at", now());
                }
                out.add(studentGrade(a, s.find("students", "student_id", i(sg, "student_id"))));
            }
            return out;
        });

        on("api/v3/teacher/return_homework/index", r -> {
            JsonObject c = myClass(r, r.i("class_id"));
            return arr(page(timetables(c).filter(t -> !str(t, "homework").isEmpty() || t.getAsJsonArray("homework_images").size() > 0),
                    "start_time", r).map(this::homework));
        });
        plainErrors.add("api/v3/teacher/return_homework/index");
        on("api/v3/teacher/return_homework/student_in_timetable", r -> homeworkDetail(myTimetable(r, r.i("timetable_id"))));
        on("api/v3/teacher/return_homework/detail", r -> {
            JsonObject rh = s.find("return_homework", "id", r.i("return_homework_id"));
            if (rh == null) throw new Fail(3, "Không tìm thấy bài làm");
            return homeworkStudent(myTimetable(r, i(rh, "timetable_id")), s.find("students", "student_id", i(rh, "student_id")));
        });
        on("api/v3/teacher/return_homework/save_mark", r -> {
            JsonObject rh = s.find("return_homework", "id", r.i("return_homework_id"));
            if (rh == null) throw new Fail(3, "Không tìm thấy bài làm");
            myTimetable(r, i(rh, "timetable_id"));
            JsonElement grade = JsonNull.INSTANCE;
            if (r.s("grade") != null) {
                try {
                    grade = new JsonPrimitive(Integer.parseInt(r.s("grade").trim()));
                } catch (NumberFormatException e) {
                    throw new Fail(2, "Điểm phải là số nguyên");
                }
            }
            if (!has(rh, "mark")) rh.add("mark", obj("id", s.nextId()));
            JsonObject mark = rh.getAsJsonObject("mark");
            mark.add("grade", grade);
            mark.addProperty("comment", r.s("comment"));
            return mark;
        });
        on("api/v3/teacher/timetable/update_homework", r -> {
            JsonObject t = myTimetable(r, r.i("timetable_id"));
            if (r.s("homework") != null) t.addProperty("homework", r.s("homework"));
            JsonArray images = t.getAsJsonArray("homework_images");
            if (has(r.body, "image_remove")) {
                for (JsonElement e : r.body.getAsJsonArray("image_remove")) {
                    images.asList().removeIf(x -> e.getAsString().endsWith(x.getAsString()));
                }
            }
            if (r.s("image") != null && !r.s("image").isEmpty()) images.add(store("homework/" + t.get("id"), r.s("image")));
            return homeworkDetail(t);
        });

        on("api/teacher/v2/behavior/index", r -> arr(students(myClass(r, r.i("class_id"))).map(st -> studentBehavior(r.i("class_id"), st))));
        on("api/teacher/v2/behavior/load", r -> {
            myClass(r, r.i("class_id"));
            return arr(all("behaviors").map(b -> pick(b, "id", "behavior_type", "fullname", "point", "avatar")));
        });
        on("api/teacher/v2/behavior/save", r -> {
            JsonObject c = myClass(r, r.i("class_id"));
            JsonObject st = first(students(c).filter(x -> i(x, "student_id") == r.i("user_id")));
            if (st == null) throw new Fail(3, "Học sinh không thuộc lớp");
            JsonArray list = r.body.getAsJsonArray("behavior");
            if (list == null || list.size() == 0) throw new Fail(12, "Chưa chọn hành vi");
            for (JsonElement e : list) {
                JsonObject b = e.getAsJsonObject();
                if (s.find("behaviors", "id", i(b, "id")) == null) throw new Fail(3, "Không tìm thấy hành vi");
                s.list("behavior_logs").add(obj("behavior_log_id", s.nextId(), "class_id", c.get("id"), "student_id", st.get("student_id"),
                        "behavior_id", b.get("id"), "comment", str(b, "comment"), "created_by", r.myId(), "time", now()));
            }
            return studentBehavior(i(c, "id"), st);
        });

        on("api/v3/teacher/absent/index", r -> {
            myClass(r, r.i("class_id"));
            return arr(page(all("absents").filter(a -> i(a, "class_id") == r.i("class_id")), "register_at", r).map(this::absent));
        });
        on("api/v3/teacher/absent/detail", r -> {
            JsonObject a = myAbsent(r);
            JsonObject n = first(all("notifications").filter(x -> i(x, "user_id") == r.myId() && i(x, "object_type") == 30 && i(x, "object_id") == i(a, "id")));
            if (r.i("notification_id") > 0 && n != null) n.addProperty("read", 1);
            return absent(a);
        });
        on("api/v3/teacher/absent/change", r -> {
            JsonObject a = myAbsent(r);
            if (r.i("status") != 1 && r.i("status") != 2) throw new Fail(2, "Trạng thái không hợp lệ");
            a.addProperty("status", r.i("status"));
            if (r.s("note") != null) a.addProperty("note", r.s("note"));
            return new JsonObject();
        });
    }

    /** Stores a student's evaluation of a session: published only with a text, stamped only when the row changes. */
    private static void evaluate(JsonObject a, String comment, boolean approved) {
        JsonObject was = a.deepCopy();
        if (comment != null) a.addProperty("comment", comment);
        if (approved && !str(a, "comment").isEmpty()) a.addProperty("approved", 1);
        if (!a.equals(was)) a.addProperty("evaluated_at", now());
    }

    /** An evaluation's state as the evaluation list codes it: 0 none, 1 written, 2 published. */
    private static int evaluationStatus(JsonObject a) {
        return str(a, "comment").isEmpty() ? 0 : i(a, "approved") == 1 ? 2 : 1;
    }

    /** The session of an attendance/evaluation update: timetable_id within class_id. */
    private JsonObject sessionOf(Req r) {
        JsonObject t = myTimetable(r, r.i("timetable_id"));
        if (i(t, "class_id") != r.i("class_id")) throw new Fail(2, "Buổi học không thuộc lớp");
        if (ttStatus(t) == 3) throw new Fail(4, "Buổi học đã bị hủy");
        return t;
    }

    private Stream<JsonObject> attendance(JsonObject t) {
        return all("attendance").filter(a -> i(a, "timetable_id") == i(t, "id"));
    }

    private JsonObject attendanceRow(JsonObject t, JsonObject student) {
        JsonObject c = s.find("classes", "id", i(t, "class_id"));
        if (!c.getAsJsonArray("student_ids").contains(student.get("student_id"))) throw new Fail(3, "Học sinh không thuộc lớp");
        JsonObject a = first(attendance(t).filter(x -> i(x, "student_id") == i(student, "student_id")));
        if (a == null) {
            a = obj("id", s.nextId(), "timetable_id", t.get("id"), "student_id", student.get("student_id"), "status", 0, "note", "", "comment", "", "approved", 0);
            s.list("attendance").add(a);
        }
        if (!has(a, "id")) a.addProperty("id", s.nextId());
        return a;
    }

    private JsonObject studentAttendance(JsonObject t, JsonObject st) {
        JsonObject a = attendanceRow(t, st);
        JsonObject absent = first(all("absents").filter(x -> i(x, "student_id") == i(st, "student_id") && x.getAsJsonArray("timetable_ids").contains(t.get("id"))));
        return with(pick(st, "student_id", "parent", "fullname", "avatar", "dob", "nickname"), "is_trailer", 0, "line_through", 0, "is_compensate", 0,
                "attendance_status", a.get("status"), "note", a.get("note"),
                "note_absent", absent == null ? null : absent.get("reason"), "note_absent_status", absent == null ? -1 : i(absent, "status"),
                "absent_timestamp", absent == null ? null : absent.get("register_at"), "can_comment", 1, "daily_evaluation_student_id", a.get("id"),
                "evaluation_number_of_comments", countComments(11, i(a, "id")), "evaluation_status", evaluationStatus(a),
                "evaluated_at", l(a, "evaluated_at"), "evaluation_url", WEBVIEW + "daily-evaluation/" + t.get("id") + "/" + st.get("student_id"));
    }

    private JsonObject myAssignment(Req r) {
        JsonObject a = s.find("assignments", "assignment_id", r.i("assignment_id"));
        if (a == null) throw new Fail(3, "Không tìm thấy bài kiểm tra");
        myClass(r, i(a, "class_id"));
        return a;
    }

    private static JsonObject assignment(JsonObject a) {
        return pick(a, "assignment_id", "class_finished", "session_index", "show_public", "evaluation");
    }

    /** The student's sheet of the test; an ungraded one gets its own id (and empty grades) when it is first asked for. */
    private JsonObject grade(JsonObject a, int studentId) {
        JsonObject g = first(all("grades").filter(x -> i(x, "assignment_id") == i(a, "assignment_id") && i(x, "student_id") == studentId));
        if (g != null) return g;
        JsonArray grades = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("evaluation")) {
            grades.add(obj("grad_item_id", 0, "skill_id", e.getAsJsonObject().get("skill_id"), "grade", -1, "character_id", -1, "comment", ""));
        }
        g = obj("assignment_id", a.get("assignment_id"), "student_id", studentId, "student_test_id", s.nextId(), "grade", grades,
                "grade_final", obj("result", 0, "comment", ""), "is_graded", 0, "is_publish", 0);
        s.list("grades").add(g);
        return g;
    }

    private JsonObject studentGrade(JsonObject a, JsonObject st) {
        JsonObject g = grade(a, i(st, "student_id"));
        int test = i(g, "student_test_id");
        return obj("student_id", st.get("student_id"), "fullname", st.get("fullname"), "avatar", st.get("avatar"), "nickname", st.get("nickname"),
                "dob", fmt(DMY, l(st, "dob")), "grade", g.get("grade"), "approved_at", g.get("approved_at"), "student_test_id", test,
                "grade_final", g.get("grade_final"), "is_publish", i(g, "is_publish"),
                "is_graded", i(g, "is_graded"), "can_edit", i(a, "class_finished") == 1 ? 0 : 1, "can_public", a.get("show_public"),
                "number_of_comments", countComments(5, test), "can_comment", 1);
    }

    private JsonObject homework(JsonObject t) {
        JsonObject c = s.find("classes", "id", i(t, "class_id"));
        JsonObject next = first(timetables(c).filter(x -> l(x, "start_time") > l(t, "start_time")));
        long expires = next != null ? l(next, "start_time") : l(t, "start_time") + 7 * 86400;
        return obj("timetable_id", t.get("id"), "session_index", t.get("session_index"), "content", t.get("homework"), "homework", t.get("homework"),
                "expires_date", expires, "status", now() > expires ? 2 : 1, "date", midnight(l(t, "start_time")), "created_at", t.get("start_time"),
                "all_student_count", c.getAsJsonArray("student_ids").size(),
                "return_homework_student_count", all("return_homework").filter(x -> i(x, "timetable_id") == i(t, "id")).count(),
                "start_time", t.get("start_time"), "end_time", t.get("end_time"), "can_edit", ttStatus(t) == 3 ? 0 : 1, "image", t.get("homework_images"));
    }

    private JsonObject homeworkDetail(JsonObject t) {
        JsonObject c = s.find("classes", "id", i(t, "class_id"));
        return obj("class_name", c.get("name"), "timetable", homework(t), "students", arr(students(c).map(st -> homeworkStudent(t, st))));
    }

    private JsonObject homeworkStudent(JsonObject t, JsonObject st) {
        JsonObject rh = first(all("return_homework").filter(x -> i(x, "timetable_id") == i(t, "id") && i(x, "student_id") == i(st, "student_id")));
        int comments = rh == null ? 0 : countComments(9, i(rh, "id"));
        long expires = l(homework(t), "expires_date");
        return with(pick(st, "student_id", "fullname", "avatar", "dob", "nickname", "parent", "gender"), "comment_count", comments,
                "mark_homework", rh == null ? null : rh.get("mark"), "is_create", rh == null ? 0 : 1, "status", rh != null ? 1 : now() > expires ? 2 : 0,
                "class_name", s.find("classes", "id", i(t, "class_id")).get("name"), "timetable", pick(t, "id", "class_id", "session_index", "homework", "start_time", "end_time"),
                "data_return_homework", rh == null ? null : obj("id", rh.get("id"), "title", rh.get("title"), "content", rh.get("content"),
                        "created_time", rh.get("created_at"), "comment_count", comments, "media", rh.get("media")));
    }

    private JsonObject studentBehavior(int classId, JsonObject st) {
        List<JsonObject> logs = all("behavior_logs").filter(b -> i(b, "class_id") == classId && i(b, "student_id") == i(st, "student_id"))
                .sorted(Comparator.comparingLong(b -> -l(b, "time"))).collect(Collectors.toList());
        JsonArray out = new JsonArray();
        int total = 0;
        for (JsonObject log : logs) {
            JsonObject b = s.find("behaviors", "id", i(log, "behavior_id"));
            total += i(b, "point");
            out.add(obj("behavior_log_id", log.get("behavior_log_id"), "behavior_id", b.get("id"), "behavior_name", b.get("fullname"),
                    "behavior_avatar", b.get("avatar"), "behavior_type", b.get("behavior_type"), "behavior_point", b.get("point"),
                    "comment", log.get("comment"), "created_by", person(i(log, "created_by")), "time", log.get("time")));
        }
        return with(pick(st, "student_id", "fullname", "nickname", "avatar"), "total_point", total, "behavior_log", out);
    }

    private JsonObject myAbsent(Req r) {
        JsonObject a = s.find("absents", "id", r.i("absent_id"));
        if (a == null) throw new Fail(3, "Không tìm thấy đơn xin nghỉ");
        myClass(r, i(a, "class_id"));
        return a;
    }

    private JsonObject absent(JsonObject a) {
        JsonObject st = s.find("students", "student_id", i(a, "student_id"));
        JsonObject c = s.find("classes", "id", i(a, "class_id"));
        JsonArray sessions = new JsonArray();
        for (JsonElement id : a.getAsJsonArray("timetable_ids")) {
            JsonObject t = s.find("timetables", "id", id.getAsInt());
            sessions.add(obj("teachers", teachers(t), "class_id", c.get("id"), "timetable_id", t.get("id"), "tenant_id", 1, "class_name", c.get("name"),
                    "session_index", t.get("session_index"), "timetable_status", ttStatus(t), "timetable", ttTime(t), "start_time", t.get("start_time"),
                    "end_time", t.get("end_time"), "date", midnight(l(t, "start_time")), "classroom", t.get("classroom")));
        }
        return obj("id", a.get("id"), "student_id", a.get("student_id"), "center_id", a.get("center_id"), "student_name", st.get("fullname"),
                "student_avatar", st.get("avatar"), "reason", a.get("reason"), "register_at_timestamp", a.get("register_at"),
                "comment_count", countComments(10, i(a, "id")), "status", a.get("status"), "note_accept_absent", a.get("note"), "timetables", sessions);
    }

    // ---- class posts and images

    private void posts() {
        on("api/v3/teacher/post/index", r -> {
            myClass(r, r.i("class_id"));
            return arr(page(all("posts").filter(p -> i(p, "class_id") == r.i("class_id")), "timestamp", r).map(p -> post(p, r)));
        });
        on("api/v3/teacher/post/detail", r -> post(myPost(r, false), r));
        on("api/v3/teacher/post/create", r -> {
            JsonObject c = myClass(r, r.i("class_id"));
            JsonArray media = has(r.body, "media") ? r.body.getAsJsonArray("media") : new JsonArray();
            if ((r.s("content") == null || r.s("content").trim().isEmpty()) && media.size() == 0) throw new Fail(12, "Nội dung bài viết trống");
            for (JsonElement m : media) with(m.getAsJsonObject(), "id", s.nextId(), "link_type", 1);
            JsonObject p = obj("post_id", s.nextId(), "class_id", c.get("id"), "creator_id", r.myId(), "content", r.s("content"), "timestamp", now(),
                    "approved", 1, "is_pinned", 0, "is_important", r.i("is_important"),
                    "list_student_receive", has(r.body, "list_student_receive") ? r.body.get("list_student_receive") : new JsonArray(), "media", media);
            s.list("posts").add(p);
            return post(p, r);
        });
        on("api/v3/teacher/post/update", r -> {
            JsonObject p = myPost(r, true);
            if (r.s("content") != null) p.addProperty("content", r.s("content"));
            if (has(r.body, "is_pinned")) p.addProperty("is_pinned", r.i("is_pinned"));
            if (has(r.body, "list_student_receive")) p.add("list_student_receive", r.body.get("list_student_receive"));
            if (has(r.body, "media")) {
                for (JsonElement e : r.body.getAsJsonArray("media")) {
                    JsonObject m = e.getAsJsonObject();
                    if (i(m, "id") == 0 || p.getAsJsonArray("media").asList().stream().noneMatch(x -> i(x.getAsJsonObject(), "id") == i(m, "id"))) {
                        with(m, "id", s.nextId(), "link_type", 1);
                        p.getAsJsonArray("media").add(m);
                    }
                }
            }
            return post(p, r);
        });
        on("api/v3/teacher/post/delete", r -> {
            JsonObject p = myPost(r, true);
            s.list("posts").remove(p);
            s.list("comments").asList().removeIf(c -> i(c.getAsJsonObject(), "object_type") == 1 && i(c.getAsJsonObject(), "object_id") == i(p, "post_id"));
            s.list("likes").asList().removeIf(c -> i(c.getAsJsonObject(), "object_type") == 1 && i(c.getAsJsonObject(), "object_id") == i(p, "post_id"));
            return new JsonObject();
        });
        on("api/v3/teacher/image/create", r -> {
            if (r.i("object_type") == 1) {
                JsonObject p = s.find("posts", "post_id", r.i("object_id"));
                if (p == null || i(p, "creator_id") != r.myId()) throw new Fail(3, "Không tìm thấy bài viết");
                JsonObject m = obj("id", s.nextId(), "media_type", 0, "link", store("post/" + p.get("post_id"), r.s("image")), "link_type", 0, "title", "");
                p.getAsJsonArray("media").add(m);
                return obj("id", m.get("id"), "file_path", m.get("link"));
            }
            if (r.i("object_type") == 7) {
                JsonObject sp = mySupport(r, r.i("object_id"));
                JsonObject f = obj("id", s.nextId(), "file_path", store("support/" + sp.get("id"), r.s("image")));
                sp.getAsJsonArray("files").add(f);
                return f;
            }
            throw new Fail(2, "Loại đối tượng không hợp lệ");
        });
        on("api/v3/teacher/image/delete", r -> {
            for (JsonElement id : r.body.getAsJsonArray("image_id")) {
                Stream<JsonObject> owners = r.i("object_type") == 7 ? all("supports").filter(x -> i(x, "creator_id") == r.myId())
                        : all("posts").filter(x -> i(x, "creator_id") == r.myId());
                String key = r.i("object_type") == 7 ? "files" : "media";
                owners.forEach(o -> o.getAsJsonArray(key).asList().removeIf(m -> i(m.getAsJsonObject(), "id") == id.getAsInt()));
            }
            return new JsonObject();
        });
    }

    private JsonObject myPost(Req r, boolean own) {
        JsonObject p = s.find("posts", "post_id", r.i("post_id"));
        if (p == null) throw new Fail(3, "Không tìm thấy bài viết");
        myClass(r, i(p, "class_id"));
        if (own && i(p, "creator_id") != r.myId()) throw new Fail(4, "Bạn không phải người viết bài");
        return p;
    }

    private JsonObject post(JsonObject p, Req r) {
        JsonObject c = s.find("classes", "id", i(p, "class_id"));
        boolean mine = i(p, "creator_id") == r.myId();
        return with(pick(p, "post_id", "class_id", "content", "timestamp", "approved", "is_pinned", "is_important", "list_student_receive", "media"),
                "class_name", c.get("name"), "number_of_likes", likes(1, i(p, "post_id")).count(), "number_of_comments", countComments(1, i(p, "post_id")),
                "is_like", likes(1, i(p, "post_id")).anyMatch(l -> i(l, "user_id") == r.myId()) ? 1 : 0, "can_like_cmts", 1,
                "creator", person(i(p, "creator_id")), "students", arr(students(c).map(st -> pick(st, "student_id", "fullname", "nickname", "avatar", "gender", "dob"))),
                "can_delete", mine ? 1 : 0, "can_edit", mine ? 1 : 0);
    }

    /** Saves a base64 image under uploads/folder/ and gives its path. */
    private String store(String folder, String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64 == null ? "" : base64.replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            throw new Fail(2, "Ảnh không hợp lệ");
        }
        if (bytes.length == 0) throw new Fail(12, "Thiếu ảnh");
        String path = "uploads/" + folder + "-" + s.nextId() + ".jpg";
        s.putFile(path, bytes);
        return path;
    }

    // ---- comments and likes (object_type: 1 post, 5 student test, 6 announcement, 9 homework, 10 absence, 11 evaluation)

    private void comments() {
        on("api/v3/teacher/comment/index", r -> comments(type(r), item(r), r));
        on("api/v3/teacher/comment/create", r -> {
            String text = r.s("content", "comment");
            int parent = r.i("parent_id", "comment_parent_id", "comment_parent");
            if ((text == null || text.trim().isEmpty()) && r.s("file_attach") == null) throw new Fail(12, "Nội dung bình luận trống");
            if (item(r) == 0) throw new Fail(3, "Không tìm thấy nội dung để bình luận");
            if (parent != 0) {
                JsonObject p = s.find("comments", "id", parent);
                if (p == null) throw new Fail(3, "Không tìm thấy bình luận");
                if (i(p, "parent_id") != 0) parent = i(p, "parent_id");
            }
            JsonObject c = obj("id", s.nextId(), "object_type", type(r), "object_id", item(r), "parent_id", parent, "user_id", r.myId(),
                    "content", text == null ? "" : text, "time", now(), "type_attach", 0);
            attach(c, r);
            s.list("comments").add(c);
            return comments(type(r), item(r), r);
        });
        on("api/v3/teacher/comment/update", r -> {
            JsonObject c = myComment(r);
            String text = r.s("content", "comment");
            if (text != null) c.addProperty("content", text);
            if (has(r.body, "type_attach") && r.i("type_attach") == 0 && r.s("file_attach") == null) {
                c.addProperty("type_attach", 0);
                c.remove("file_attach");
            }
            attach(c, r);
            return comments(i(c, "object_type"), i(c, "object_id"), r);
        });
        on("api/v3/teacher/comment/delete", r -> {
            JsonObject c = s.find("comments", "id", r.i("comment_id"));
            if (c == null) throw new Fail(3, "Không tìm thấy bình luận");
            if (!canDelete(c, r)) throw new Fail(4, "Bạn không được xóa bình luận này");
            s.list("comments").asList().removeIf(x -> x.getAsJsonObject() == c || i(x.getAsJsonObject(), "parent_id") == i(c, "id"));
            return comments(i(c, "object_type"), i(c, "object_id"), r);
        });
        on("api/v3/teacher/like", r -> {
            s.list("likes").asList().removeIf(x -> i(x.getAsJsonObject(), "object_type") == type(r) && i(x.getAsJsonObject(), "object_id") == item(r)
                    && i(x.getAsJsonObject(), "user_id") == r.myId());
            if (r.i("is_like") == 1) s.list("likes").add(obj("object_type", type(r), "object_id", item(r), "user_id", r.myId()));
            return likes(type(r), item(r), r);
        });
        for (String p : new String[]{"index", "create", "update", "delete"}) plainErrors.add("api/v3/teacher/comment/" + p);
        plainErrors.add("api/v3/teacher/like");
        on("api/v2/guardian/short_user_info", r -> {
            JsonObject p = person(r.i("user_id"));
            if (p == null) throw new Fail(3, "Không tìm thấy người dùng");
            String extra = all("students").filter(st -> st.getAsJsonArray("parent").asList().stream().anyMatch(x -> i(x.getAsJsonObject(), "id") == r.i("user_id")))
                    .map(st -> "Phụ huynh của " + str(st, "fullname")).collect(Collectors.joining("<br>"));
            return obj("name", p.get("fullname"), "avatar", p.get("avatar"), "extra_info", extra.isEmpty() ? "Giáo viên" : extra);
        });
    }

    private static int type(Req r) {
        return r.i("object_type", "type");
    }

    private static int item(Req r) {
        return r.i("object_id", "item_id");
    }

    private JsonObject myComment(Req r) {
        JsonObject c = s.find("comments", "id", r.i("comment_id"));
        if (c == null) throw new Fail(3, "Không tìm thấy bình luận");
        if (i(c, "user_id") != r.myId()) throw new Fail(4, "Bạn không phải người viết bình luận");
        return c;
    }

    /** The writer, or the teacher who wrote the post commented on. */
    private boolean canDelete(JsonObject c, Req r) {
        JsonObject p = i(c, "object_type") == 1 ? s.find("posts", "post_id", i(c, "object_id")) : null;
        return i(c, "user_id") == r.myId() || p != null && i(p, "creator_id") == r.myId();
    }

    /** type_attach 1: file_attach is a base64 image (stored); 2 video / 3 link: a URL. */
    private void attach(JsonObject c, Req r) {
        if (r.s("file_attach") == null) return;
        c.addProperty("type_attach", r.i("type_attach"));
        c.addProperty("file_attach", r.i("type_attach") == 1 ? store("comment/" + c.get("id"), r.s("file_attach")) : r.s("file_attach"));
    }

    private int countComments(int type, int id) {
        return (int) all("comments").filter(c -> i(c, "object_type") == type && i(c, "object_id") == id).count();
    }

    private JsonObject comments(int type, int id, Req r) {
        List<JsonObject> list = all("comments").filter(c -> i(c, "object_type") == type && i(c, "object_id") == id)
                .sorted(Comparator.comparingLong(c -> l(c, "time"))).collect(Collectors.toList());
        JsonArray top = new JsonArray();
        for (JsonObject c : list) {
            if (i(c, "parent_id") != 0) continue;
            top.add(comment(c, list, r));
        }
        return obj("comment", top, "count_comments", list.size(), "like", likes(type, id, r), "can_comment", 1, "can_attach", 1,
                "display_comment", 1, "display_like", 1);
    }

    /** A comment with its replies (from all, the object's comments). */
    private JsonObject comment(JsonObject c, List<JsonObject> all, Req r) {
        JsonObject u = person(i(c, "user_id"));
        boolean mine = i(c, "user_id") == r.myId();
        return obj("id", c.get("id"), "parent_id", c.get("parent_id"), "type", c.get("object_type"), "item_id", c.get("object_id"),
                "user_id", c.get("user_id"), "fullname", u.get("fullname"), "avatar", u.get("avatar"), "content", c.get("content"), "time", c.get("time"),
                "can_edit", mine ? 1 : 0, "can_delete", canDelete(c, r) ? 1 : 0, "can_reply", i(c, "parent_id") == 0 ? 1 : 0, "is_approved", 1,
                "type_attach", c.get("type_attach"), "file_attach", c.get("file_attach"), "students", arr(childrenOf(i(c, "user_id"))),
                "childs", arr(all.stream().filter(x -> i(x, "parent_id") == i(c, "id")).map(x -> comment(x, all, r))));
    }

    /** A parent commenter's children with their classes, as the comment's "students" (none for teachers and staff). */
    private Stream<JsonObject> childrenOf(int parentId) {
        return all("students").filter(st -> st.getAsJsonArray("parent").asList().stream().anyMatch(x -> i(x.getAsJsonObject(), "id") == parentId))
                .map(st -> obj("name", st.get("fullname"), "avatar", st.get("avatar"), "class_name", all("classes")
                        .filter(c -> c.getAsJsonArray("student_ids").contains(st.get("student_id"))).map(c -> str(c, "name")).collect(Collectors.joining(", "))));
    }

    private Stream<JsonObject> likes(int type, int id) {
        return all("likes").filter(l -> i(l, "object_type") == type && i(l, "object_id") == id);
    }

    private JsonObject likes(int type, int id, Req r) {
        return obj("was_liked", likes(type, id).anyMatch(l -> i(l, "user_id") == r.myId()) ? 1 : 0, "count_likes", likes(type, id).count(),
                "likers", arr(likes(type, id).map(l -> {
                    JsonObject u = person(i(l, "user_id"));
                    return obj("user_id", u.get("id"), "fullname", u.get("fullname"), "avatar", u.get("avatar"));
                })));
    }

    /** Anyone who can write: a teacher, a parent or the centre's staff, as {id, fullname, avatar}. */
    private JsonObject person(int id) {
        JsonObject p = s.find("teachers", "id", id);
        if (p == null) p = s.find("staff", "id", id);
        if (p == null) {
            p = all("students").flatMap(st -> st.getAsJsonArray("parent").asList().stream().map(JsonElement::getAsJsonObject))
                    .filter(x -> i(x, "id") == id).findFirst().orElse(null);
        }
        return p == null ? null : pick(p, "id", "fullname", "avatar");
    }

    // ---- announcements and notifications

    private void news() {
        on("api/v3/teacher/announcement/index", r -> {
            long now = now();
            List<JsonObject> published = all("announcements").filter(a -> l(a, "publish_from") <= now).collect(Collectors.toList());
            return obj("count_announcement_unread", published.stream().filter(a -> !readBy(a, r)).count(),
                    "announcement", arr(page(published.stream(), "received_at", r).map(a -> announcement(a, r))));
        });
        on("api/v3/teacher/announcement/detail", r -> {
            JsonObject a = myAnnouncement(r);
            if (r.i("read") == 1 && !readBy(a, r)) a.getAsJsonArray("read_by").add(r.myId());
            return announcement(a, r);
        });
        on("api/v3/teacher/announcement/update_is_read", r -> {
            JsonObject a = myAnnouncement(r);
            if (!readBy(a, r)) a.getAsJsonArray("read_by").add(r.myId());
            return new JsonObject();
        });
        on("api/v3/teacher/notification/index", r -> arr(page(all("notifications").filter(n -> i(n, "user_id") == r.myId()), "created_at", r)));
        on("api/v3/teacher/notification/read", r -> {
            JsonObject n = first(all("notifications").filter(x -> i(x, "user_id") == r.myId() && r.s("notification_key").equals(str(x, "notification_key"))));
            if (n == null) throw new Fail(3, "Không tìm thấy thông báo");
            n.addProperty("read", 1);
            return new JsonObject();
        });
    }

    private JsonObject myAnnouncement(Req r) {
        JsonObject a = s.find("announcements", "announcement_id", r.i("announcement_id"));
        if (a == null || l(a, "publish_from") > now()) throw new Fail(3, "Không tìm thấy thông báo");
        return a;
    }

    private static boolean readBy(JsonObject a, Req r) {
        if (!has(a, "read_by")) a.add("read_by", new JsonArray());
        return a.getAsJsonArray("read_by").contains(r.me.get("id"));
    }

    private static JsonObject announcement(JsonObject a, Req r) {
        JsonObject o = a.deepCopy();
        o.remove("read_by");
        o.addProperty("read", readBy(a, r) ? 1 : 0);
        return o;
    }

    // ---- support tickets

    private void support() {
        on("api/v3/teacher/support/index", r -> arr(page(all("supports").filter(x -> i(x, "creator_id") == r.myId()), "updated_at", r).map(this::supportView)));
        on("api/v3/teacher/support/create", r -> {
            if (r.s("content") == null || r.s("content").trim().isEmpty()) throw new Fail(12, "Nội dung hỗ trợ trống");
            if (s.find("centers", "id", r.i("center_id")) == null) throw new Fail(3, "Không tìm thấy cơ sở");
            JsonObject sp = obj("id", s.nextId(), "center_id", r.i("center_id"), "creator_id", r.myId(), "content", r.s("content"), "status", 0,
                    "support_type", 0, "is_new", 0, "created_at", now(), "updated_at", now(), "files", new JsonArray(), "comments", new JsonArray());
            s.list("supports").add(sp);
            return supportView(sp);
        });
        on("api/v3/teacher/support/detail", r -> {
            JsonObject sp = mySupport(r, r.i("support_id"));
            sp.addProperty("is_new", 0);
            return supportView(sp);
        });
        on("api/v3/teacher/support/update", r -> {
            JsonObject sp = mySupport(r, r.i("support_id"));
            if (i(sp, "status") == 3) throw new Fail(4, "Yêu cầu đã đóng");
            if (r.s("content") == null || r.s("content").trim().isEmpty()) throw new Fail(12, "Nội dung hỗ trợ trống");
            sp.addProperty("content", r.s("content"));
            sp.addProperty("updated_at", now());
            return supportView(sp);
        });
        on("api/v3/teacher/support/change-status", r -> {
            JsonObject sp = mySupport(r, r.i("support_id"));
            if (r.i("status") < 0 || r.i("status") > 3) throw new Fail(2, "Trạng thái không hợp lệ");
            sp.addProperty("status", r.i("status"));
            sp.addProperty("updated_at", now());
            return supportView(sp);
        });
        on("api/v3/teacher/support/delete", r -> {
            s.list("supports").remove(mySupport(r, r.i("support_id")));
            return new JsonObject();
        });
        on("api/v2/support/save-comment", r -> {
            JsonObject sp = mySupport(r, r.i("support_id"));
            if (r.s("comment") == null || r.s("comment").trim().isEmpty()) throw new Fail(12, "Nội dung bình luận trống");
            sp.getAsJsonArray("comments").add(obj("id", s.nextId(), "user_id", r.myId(), "comment", r.s("comment"), "created_at", now()));
            sp.addProperty("updated_at", now());
            return supportView(sp);
        });
    }

    private JsonObject mySupport(Req r, int id) {
        JsonObject sp = s.find("supports", "id", id);
        if (sp == null || i(sp, "creator_id") != r.myId()) throw new Fail(3, "Không tìm thấy yêu cầu hỗ trợ");
        return sp;
    }

    private JsonObject supportView(JsonObject sp) {
        JsonArray comments = new JsonArray();
        for (JsonElement e : sp.getAsJsonArray("comments")) {
            JsonObject u = person(i(e.getAsJsonObject(), "user_id"));
            comments.add(with(e.getAsJsonObject().deepCopy(), "fullname", u.get("fullname"), "avatar", u.get("avatar")));
        }
        return with(pick(sp, "id", "content", "status", "support_type", "updated_at", "is_new", "center_id", "files"),
                "center_name", s.find("centers", "id", i(sp, "center_id")).get("full_name"), "date", sp.get("created_at"),
                "comment_count", comments.size(), "comments", comments);
    }

    // ---- pages the app opens in a web view

    /** The page at webview/{p[0]}/{session t}/...: the session's content, or its evaluations with their forms. */
    private String webview(String[] p, JsonObject t) {
        if (t == null) return "<html><body><p>Không tìm thấy buổi học</p></body></html>";
        JsonObject c = s.find("classes", "id", i(t, "class_id"));
        StringBuilder html = new StringBuilder("<html><body><h3>").append(str(c, "name")).append(" - ").append(ttTime(t)).append("</h3>");
        if (p[0].equals("timetable")) {
            html.append("<p>").append(str(t, "lessions")).append("</p><p>").append(str(t, "documents")).append("</p><p>").append(str(t, "homework")).append("</p>");
            html.append("<form method=\"post\">");
            for (String field : new String[]{"lessions", "documents", "homework"})
                html.append("<p>").append(field).append("<br><textarea name=\"").append(field).append("\">").append(esc(str(t, field))).append("</textarea></p>");
        } else {
            Predicate<JsonObject> who = p[0].equals("daily-evaluation") && p.length > 2 ? st -> str(st, "student_id").equals(p[2]) : st -> true;
            students(c).filter(who).forEach(st -> html.append("<p><b>").append(str(st, "fullname")).append("</b>: ")
                    .append(str(attendanceRow(t, st), "comment")).append("</p>"));
            html.append("<form method=\"post\">");
            students(c).filter(who).forEach(st -> {
                JsonObject a = attendanceRow(t, st);
                String id = p[0].equals("daily-evaluation") ? "" : "_" + str(st, "student_id");
                html.append("<p>").append(str(st, "fullname")).append("<br><textarea name=\"comment").append(id).append("\">").append(esc(str(a, "comment")))
                        .append("</textarea><br><label><input type=\"checkbox\" name=\"approved").append(id).append("\" value=\"1\"")
                        .append(i(a, "approved") == 1 ? " checked" : "").append("> Công bố</label></p>");
            });
        }
        return html.append("<button type=\"submit\">Lưu</button></form></body></html>").toString();
    }

    /** Stores what a page's form carries; answers the query its redirect adds to the page's URL. */
    private String send(String[] p, JsonObject t, Map<String, String> form) {
        if (t == null) throw new Fail(3, "Không tìm thấy buổi học");
        if (p[0].equals("timetable")) {
            for (String field : new String[]{"lessions", "documents", "homework"}) if (form.containsKey(field)) t.addProperty(field, form.get(field));
            return "success=1";
        }
        if (ttStatus(t) == 3) throw new Fail(4, "Buổi học đã bị hủy");
        if (p[0].equals("daily-evaluation") && p.length > 2 && p[2].matches("\\d+")) {
            JsonObject a = attendanceRow(t, obj("student_id", Integer.parseInt(p[2])));
            evaluate(a, form.get("comment"), "1".equals(form.get("approved")));
            return "success=1&evaluation-status=" + evaluationStatus(a) + "&evaluated-at=" + l(a, "evaluated_at");
        }
        students(s.find("classes", "id", i(t, "class_id"))).forEach(st -> evaluate(attendanceRow(t, st),
                form.get("comment_" + str(st, "student_id")), "1".equals(form.get("approved_" + str(st, "student_id")))));
        return "success=1";
    }

    /** The fields of a sent form (application/x-www-form-urlencoded). */
    private static Map<String, String> form(String body) {
        Map<String, String> out = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- JSON helpers

    /** Items of a list newest first, after the request's "time" cursor (load_type 1: newer than it), one page. */
    private static Stream<JsonObject> page(Stream<JsonObject> items, String key, Req r) {
        long time = r.l("time");
        boolean newer = r.i("load_type") == 1;
        return items.filter(x -> time <= 0 || (newer ? l(x, key) > time : l(x, key) < time))
                .sorted(Comparator.comparingLong(x -> -l(x, key))).limit(PAGE);
    }

    private Stream<JsonObject> all(String name) {
        return new ArrayList<>(s.list(name).asList()).stream().map(JsonElement::getAsJsonObject);
    }

    private static JsonObject first(Stream<JsonObject> items) {
        return items.findFirst().orElse(null);
    }

    private static JsonObject obj(Object... kv) {
        return with(new JsonObject(), kv);
    }

    private static JsonObject with(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], js(kv[k + 1]));
        return o;
    }

    private static JsonElement js(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return ((JsonElement) v).deepCopy();
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    private static JsonArray arr(Stream<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    private static boolean has(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull();
    }

    private static int i(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsInt() : 0;
    }

    private static long l(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsLong() : 0;
    }

    private static String str(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : "";
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long midnight(long epochSecond) {
        LocalDate d = Instant.ofEpochSecond(epochSecond).atZone(ZoneId.systemDefault()).toLocalDate();
        return d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static String fmt(DateTimeFormatter f, long epochSecond) {
        return Instant.ofEpochSecond(epochSecond).atZone(ZoneId.systemDefault()).format(f);
    }
}

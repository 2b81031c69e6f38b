// Stand-in for the PHP backend's database and scripts (shared/server.md): the in-memory tables and
// what each <name>.php does to them. Not part of the app.
package com.calvonex.backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The tables and the routes. The methods that touch the tables are synchronized: one request at a time. */
final class Store {

    private static final DateTimeFormatter JOIN_DATE =
            DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT);
    private static final DateTimeFormatter BIRTH_DATE =
            DateTimeFormatter.ofPattern("d-M-uuuu").withResolverStyle(ResolverStyle.STRICT);

    /** The keys Api.sign_up sends. */
    private static final List<String> SIGN_UP_KEYS = List.of("Name", "self", "marital_status", "Whatsapp_no",
            "D_O_B", "Height", "Religon", "Cast", "gender", "Occupation", "Education", "Email_id", "Annual_Income",
            "tm_condition", "Mother_tong", "Address", "state", "Habits", "District", "Upload_aadhar_back",
            "Upload_aadhar_front", "Residentail_Aaddress", "Samagra_id", "user_Image_1", "user_Image_2",
            "user_Image_3", "user_Image_4", "City", "unique_id", "user_id");
    /** The keys Api.update_profile sends, besides id and the image user_Image_1. */
    private static final List<String> PROFILE_KEYS = List.of("Name", "Height", "Religon", "Cast", "gender",
            "Occupation", "Education", "Employed", "Family_Total_Income", "Annual_Income", "Married_Brother",
            "Married_Sister", "Mother_Occupation", "Family_Person", "Father_Occupation", "Smoking", "Drinking", "Age",
            "about_me", "weight", "Habits", "D_O_B");
    private static final Set<String> IMAGE_KEYS = Set.of("user_Image_1", "user_Image_2", "user_Image_3",
            "user_Image_4", "Upload_aadhar_front", "Upload_aadhar_back");
    /** Search_all_Data's criteria, each with the lookup tables that hold its choices. */
    private static final Map<String, List<String>> CHOICES = Map.of(
            "Age", List.of("age"),
            "Occupation", List.of("ocupation_list", "ocupation_hindi_list"),
            "Religon", List.of("religion_list", "religion_hindi"),
            "Cast", List.of("caste_list", "caste_list_hindi"),
            "state", List.of("state_list", "state_hindi"),
            "City", List.of("city_list", "city_hindi_list"),
            "District", List.of("district_list", "district_hindi_list"));
    /** The column that keeps a member's login OTP; it is never sent back. */
    private static final String OTP = "otp";

    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private final Map<String, String> signUpOtps = new HashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Path mediaDir;
    private int imageCount;

    Store(Map<String, List<Map<String, String>>> seed, Path mediaDir) {
        seed.forEach((name, rows) -> tables.put(name, BackendServer.copy(rows)));
        this.mediaDir = mediaDir;
    }

    synchronized List<Map<String, String>> rows(String table) {
        return BackendServer.copy(table(table));
    }

    synchronized String lastOtp(String number) {
        return lastOtps.get(number);
    }

    synchronized void deleteMedia() {
        try (var files = Files.list(mediaDir)) {
            for (Path file : files.toList()) {
                Files.deleteIfExists(file);
            }
            Files.deleteIfExists(mediaDir);
        } catch (IOException e) {
            // Leftover temporary files are harmless.
        }
    }

    /** The answer for one request to a file name, or null when no such file is served. */
    synchronized Map<String, Object> answer(String file, Map<String, String> params) {
        Params p = new Params(params);
        return switch (file) {
            case "get_all_data.php" -> listed(table(p.get("table")));
            case "filter_1.php" -> listed(where(p.get("table"), p.get("coloum"), p.get("id")));
            case "filter_2.php" -> listed(where(where(p.get("table"), p.get("coloum"), p.get("condition1")),
                    p.get("coloum2"), p.get("condition2")));
            case "show_data.php" -> listed(where(p.get("table"), p.get("coloum"), p.get("gender")));
            case "serach.php" -> listed(where(p.get("table"), p.get("coloum"), p.get("user_id")));
            case "Search_all_Data.php" -> search(p);
            case "new_join_member.php" -> joinedSince(p);
            case "fatch_data_with_join.php" -> listed(membersIn(where("favorites", "user_ki_id", p.get("user_ki_id")),
                    "liked_user_id", "user_id"));
            case "View_profile_data.php" -> listed(membersIn(table("viewers"), "jisne_dekha_uski_id", "id"));
            case "views.php" -> likes(p);
            case "login.php" -> login(p);
            case "login_otp.php" -> loginOtp(p);
            case "signup_mobile_otp.php" -> signUpOtp(p);
            case "signup_mobile_verify.php" -> signUpVerify(p);
            case "user_sing_up.php" -> signUp(p);
            case "update_profile.php" -> updateProfile(p);
            case "update_1.php", "date_update.php" -> update(p, "filed_1", "filed_value_1");
            case "update_2.php" -> update(p, "filed_1", "filed_value_1", "filed_2", "filed_value_2");
            case "decrement.php" -> decrement(p);
            case "add_to_wish_list.php" -> insert("favorites", p, "message", "done",
                    "name", "user_ki_id", "liked_user_id");
            case "add_to_viewers_list.php" -> insert("viewers", p, "message", "done",
                    "jisne_dekha_uski_id", "jisko_dekha_uski_id");
            case "delete_data.php" -> deleteData(p);
            case "delete_user.php" -> deleteUser(p);
            case "need_help.php" -> insert("need_help", p, "status", "1", "number", "email_id", "message_box");
            default -> null;
        };
    }

    // ---- queries ----

    private Map<String, Object> search(Params p) {
        Set<String> districts = new HashSet<>();
        for (String name : p.get("District").split(",")) {
            if (isChoice("District", name.trim())) {
                districts.add(name.trim());
            }
        }
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> row : where(p.get("table"), "gender", p.get("coloum"))) {
            boolean match = districts.isEmpty() || districts.contains(row.get("District"));
            for (String field : List.of("Age", "Occupation", "Religon", "Cast", "state", "City")) {
                String wanted = p.get(field);
                if (isChoice(field, wanted) && !wanted.equals(row.get(field))) {
                    match = false;
                }
            }
            if (match) {
                found.add(row);
            }
        }
        return listed(found);
    }

    /** Whether a value is one of the server's lookup values for a search criterion. */
    private boolean isChoice(String field, String value) {
        for (String lookup : CHOICES.get(field)) {
            for (Map<String, String> row : table(lookup)) {
                for (Map.Entry<String, String> cell : row.entrySet()) {
                    if (!cell.getKey().equals("id") && cell.getValue().equals(value)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private Map<String, Object> joinedSince(Params p) {
        LocalDate since = parse(p.get("d/m/y"), JOIN_DATE);
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> row : table(p.get("user_details"))) {
            LocalDate joined = parse(row.getOrDefault(p.get("date_time"), ""), JOIN_DATE);
            if (since != null && joined != null && !joined.isBefore(since)) {
                found.add(row);
            }
        }
        return listed(found);
    }

    /** The members whose memberColumn value appears in listColumn of some row of listRows, once each. */
    private List<Map<String, String>> membersIn(List<Map<String, String>> listRows, String listColumn, String memberColumn) {
        Set<String> keys = new HashSet<>();
        for (Map<String, String> row : listRows) {
            keys.add(row.getOrDefault(listColumn, ""));
        }
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> member : table("user_details")) {
            if (keys.contains(member.getOrDefault(memberColumn, ""))) {
                found.add(member);
            }
        }
        return found;
    }

    private Map<String, Object> likes(Params p) {
        Map<String, String> member = first(where("user_details", p.get("coloum"), p.get("id")));
        int count = member == null ? 0 : where(p.get("table"), "liked_user_id", member.get("user_id")).size();
        return object("status", "1", "list", List.of(Map.of("id", String.valueOf(count))));
    }

    // ---- OTPs ----

    private Map<String, Object> login(Params p) {
        String number = p.get("Whatsapp_no");
        Map<String, String> member = number.isEmpty() ? null : first(where(p.get("table"), "Whatsapp_no", number));
        if (member == null) {
            return object("status", "0", "message", "No user found");
        }
        member.put(OTP, sendOtp(number));
        return object("status", "1", "message", "OTP sent");
    }

    private Map<String, Object> loginOtp(Params p) {
        String number = p.get("Whatsapp_no");
        for (Map<String, String> member : where(p.get("table"), "Whatsapp_no", number)) {
            if (!number.isEmpty() && p.get("otp").equals(member.get(OTP))) {
                return listed(List.of(member));
            }
        }
        return object("status", "0", "list", "Wrong OTP");
    }

    private Map<String, Object> signUpOtp(Params p) {
        String number = p.get("Whatsapp_no");
        if (number.isEmpty()) {
            return object("status", 0, "message", "Enter a number");
        }
        signUpOtps.put(number, sendOtp(number));
        return object("status", 1, "message", "OTP sent");
    }

    private Map<String, Object> signUpVerify(Params p) {
        String sent = signUpOtps.get(p.get("Whatsapp_no"));
        if (sent != null && sent.equals(p.get("otp"))) {
            return object("status", 1, "message", "OTP verified");
        }
        return object("status", 0, "message", "Wrong OTP");
    }

    /** Makes a 4-digit OTP and "sends" it by printing it. */
    private String sendOtp(String number) {
        String otp = String.format("%04d", random.nextInt(10_000));
        lastOtps.put(number, otp);
        System.out.println("OTP for " + number + ": " + otp);
        return otp;
    }

    // ---- writes ----

    private Map<String, Object> signUp(Params p) {
        List<Map<String, String>> members = writable("user_details");
        Map<String, String> row = new LinkedHashMap<>();
        row.put("id", nextId(members));
        for (String key : SIGN_UP_KEYS) {
            row.put(key, IMAGE_KEYS.contains(key) ? saveImage(p.get(key)) : p.get(key));
        }
        row.put("date_time", LocalDate.now().format(JOIN_DATE));
        LocalDate born = parse(p.get("D_O_B"), BIRTH_DATE);
        row.put("Age", born == null ? "" : String.valueOf(Period.between(born, LocalDate.now()).getYears()));
        row.put("popular_status", "no");
        row.put("plane_key", "0");
        row.put("subscription_ststus", "0");
        members.add(row);
        return object("message", "done");
    }

    private Map<String, Object> updateProfile(Params p) {
        Map<String, String> member = first(where("user_details", "id", p.get("id")));
        if (member == null) {
            return object("message", "No profile with id " + p.get("id"));
        }
        for (String key : PROFILE_KEYS) {
            member.put(key, p.get(key));
        }
        String image = saveImage(p.get("user_Image_1"));
        if (!image.isEmpty()) {
            member.put("user_Image_1", image);
        }
        return object("message", "done");
    }

    /** Sets columns on the row with the given id; the arguments pair a column key with a value key. */
    private Map<String, Object> update(Params p, String... columnValueKeys) {
        Map<String, String> row = first(where(p.get("table"), "id", p.get("id")));
        if (row == null || p.get("id").isEmpty()) {
            return object("message", "No row with id " + p.get("id"));
        }
        for (int i = 0; i < columnValueKeys.length; i += 2) {
            String column = p.get(columnValueKeys[i]);
            if (!column.isEmpty() && !column.equals("id")) {
                row.put(column, p.get(columnValueKeys[i + 1]));
            }
        }
        return object("message", "category is Update");
    }

    /** The profile-view quota: lowers the column only while it stays at 0 or more. */
    private Map<String, Object> decrement(Params p) {
        Map<String, String> row = first(where(p.get("table"), "id", p.get("id")));
        String column = p.get("plane_key");
        Long left = row == null || column.equals("id") ? null : number(row.get(column));
        Long amount = number(p.get("filed_1"));
        if (left == null || amount == null || amount < 0 || left - amount < 0) {
            return object("message", "No views left");
        }
        row.put(column, String.valueOf(left - amount));
        return object("message", "category is Update");
    }

    /** Adds a row of the given keys (and the next id) to a table and answers with one key and value. */
    private Map<String, Object> insert(String table, Params p, String answerKey, String answer, String... keys) {
        List<Map<String, String>> rows = writable(table);
        Map<String, String> row = new LinkedHashMap<>();
        row.put("id", nextId(rows));
        for (String key : keys) {
            row.put(key, p.get(key));
        }
        rows.add(row);
        return object(answerKey, answer);
    }

    private Map<String, Object> deleteData(Params p) {
        String column = p.get("coloum");
        String value = p.get("liked_user_id");
        String member = p.get("user_ki_id");
        if (!column.isEmpty() && !value.isEmpty()) {
            table(p.get("table")).removeIf(row -> value.equals(row.get(column))
                    && (member.isEmpty() || member.equals(row.get("user_ki_id"))));
        }
        return object("message", "category is deleted");
    }

    private Map<String, Object> deleteUser(Params p) {
        String userId = p.get("user_id");
        boolean removed = !userId.isEmpty() && table(p.get("table")).removeIf(row -> userId.equals(row.get("user_id")));
        return object("status", removed ? "1" : "0");
    }

    /** Decodes a Base64 image into the media folder and returns its file name; "" when there is none. */
    private String saveImage(String base64) {
        if (base64.isEmpty()) {
            return "";
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return "";
        }
        if (bytes.length == 0) {
            return "";
        }
        String name = "image_" + (++imageCount) + ".jpg";
        try {
            Files.write(mediaDir.resolve(name), bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return name;
    }

    // ---- helpers ----

    /** The rows of a table, empty and detached for an unknown one. */
    private List<Map<String, String>> table(String name) {
        return tables.getOrDefault(name, new ArrayList<>());
    }

    private List<Map<String, String>> writable(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    private List<Map<String, String>> where(String table, String column, String value) {
        return where(table(table), column, value);
    }

    private static List<Map<String, String>> where(List<Map<String, String>> rows, String column, String value) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> row : rows) {
            if (value.equals(row.get(column))) {
                found.add(row);
            }
        }
        return found;
    }

    private static Map<String, String> first(List<Map<String, String>> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String nextId(List<Map<String, String>> rows) {
        long max = 0;
        for (Map<String, String> row : rows) {
            Long id = number(row.get("id"));
            if (id != null && id > max) {
                max = id;
            }
        }
        return String.valueOf(max + 1);
    }

    private static Long number(String text) {
        try {
            return text == null ? null : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static LocalDate parse(String text, DateTimeFormatter format) {
        try {
            return LocalDate.parse(text.trim(), format);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** status "1" with the rows (hidden columns left out) when there are any, else status "0". */
    private static Map<String, Object> listed(List<Map<String, String>> rows) {
        List<Map<String, String>> list = BackendServer.copy(rows);
        list.forEach(row -> row.remove(OTP));
        return object("status", list.isEmpty() ? "0" : "1", "list", list);
    }

    /** A JSON object from key, value pairs, in order. */
    static Map<String, Object> object(Object... keyValues) {
        Map<String, Object> object = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            object.put((String) keyValues[i], keyValues[i + 1]);
        }
        return object;
    }

    /** Request parameters; a missing key reads as "". */
    private record Params(Map<String, String> values) {
        String get(String key) {
            return values.getOrDefault(key, "");
        }
    }
}

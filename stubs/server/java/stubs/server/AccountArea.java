// Stand-in for the company's API server: accounts, sign-in, OTP, PIN, profile, referral, membership.
package stubs.server;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registers the account routes on the server in one register call. Each handler reads its request
 * through Http.Req and keeps its state in the shared Store, so users, OTPs, verification tokens,
 * sessions and invoices are seen by all routes and by the helpers below. Errors leave a handler as
 * Http.ApiError with an HTTP status, an error id and a message. Sign-up, password reset, phone
 * change and reactivation each take two steps: an OTP is requested and exchanged for a
 * verification token, and a later call spends that token.
 */
final class AccountArea {
    private AccountArea() {}

    /**
     * Lifetime of a requested OTP in seconds. requestOtp derives its rate window from this value,
     * and that window stays at 60 seconds whatever the value is.
     */
    static final long OTP_SECONDS = 300;
    /**
     * Paid-invoice totals at which a user reaches REGULAR and PREMIUM. Both account() and the
     * membership route compare spent against these two values with >=.
     */
    static final long MEMBERSHIP_REGULAR = 100_000;
    static final long MEMBERSHIP_PREMIUM = 500_000;
    /**
     * The amount a subscription is billed at. subscriptionProgram reports it as the discounted
     * price beside a list price of 59000.
     */
    static final long SUBSCRIPTION_PRICE = 49_000;

    static void register(ApiServer s) {
        Store st = s.store;

        // --- start of the app
        s.get("account/app/force_login/check", r -> J.o("is_force_login", st.forceLogin));
        // Shared by both upgrade routes. A missing current_version counts as "0", which is below
        // any stored version above zero. For example, current 2.80.1 against latest 2.81.0 gives
        // is_update true, while is_force_update depends only on forceVersion.
        Http.Handler upgrade = r -> {
            String current = r.s("current_version", "0");
            boolean update = compareVersions(current, st.latestVersion) < 0;
            boolean force = compareVersions(current, st.forceVersion) < 0;
            return J.o("url", "market://details?id=com.quavivik.services.consumer",
                    "recommend_version", st.latestVersion, "is_update", update,
                    "force_version", st.forceVersion, "is_force_update", force);
        };
        s.post("account/app/upgrade/check", upgrade);
        // Calls r.user() before delegating, so only a request that r.user() accepts reaches the
        // shared version check. The returned user is not used.
        s.post("account/app/upgrade/me/check", r -> {
            r.user();
            return upgrade.handle(r);
        });
        // Guest entry stores nothing and always answers ok.
        s.post("account/guest", r -> J.ok());
        // Keeps one push token per user. A new token replaces the old one, and the DELETE route
        // below sets it back to null.
        s.post("account/auth/me/fcm", r -> {
            r.user().fcmToken = r.required("token");
            return J.ok();
        });
        s.delete("account/auth/me/fcm", r -> {
            r.user().fcmToken = null;
            return J.ok();
        });

        // --- sign-in and registration
        s.get("account/auth/customer/username/check", r ->
                J.o("login", st.userByPhone(r.q("phone_number")) != null));
        // Both OTP paths run the same requestOtp, so its type rules and rate limit apply to either
        // path.
        Http.Handler otpRequest = r -> requestOtp(st, r);
        s.post("account/auth/otp/request", otpRequest);
        s.post("account/otp/request", otpRequest);
        // A missing OTP and an expired OTP give the same 400 error. A wrong code leaves the OTP
        // stored, so it can be retried until it expires. A right code removes the OTP and files it
        // under a fresh 16-character token in verified. The register, reset, PIN and phone routes
        // later spend that token through proof or newPin.
        s.post("account/auth/otp/exchange", r -> {
            Store.Otp otp = st.otps.get(r.required("otp_id"));
            if (otp == null || otp.expiresAt.isBefore(Instant.now())) {
                throw new Http.ApiError(400, 400, "Kode OTP sudah kedaluwarsa");
            }
            if (!otp.code.equals(r.s("otp"))) {
                throw new Http.ApiError(400, 400, "Kode OTP salah");
            }
            st.otps.remove(otp.id);
            String token = st.token(16);
            st.verified.put(token, otp);
            return J.o("token", token, "expired_at", J.time(Instant.now().plusSeconds(900)), "type", "Bearer",
                    "refresh_token", "");
        });
        // proof runs before the duplicate-number check, so a registration rejected as already
        // registered has still used up its verification token. The password must pass
        // checkPassword. The session map from issueSession gets account_id added before it is
        // returned.
        s.post("account/auth/customer/register", r -> {
            String phone = Store.phone(r.required("phone_number"));
            Store.Otp proof = proof(st, r.required("token"), "REGISTER", phone);
            if (st.userByPhone(phone) != null) {
                throw new Http.ApiError(422, 444, "Nomor telepon sudah terdaftar");
            }
            String password = r.required("password");
            checkPassword(password, r.s("password_confirm"));
            Store.User u = newUser(st, r.required("fullname"), proof.phone, password, null);
            Map<String, Object> session = st.issueSession(u);
            session.put("account_id", u.id);
            return session;
        });
        // Registers a user without a password. With password null, account/auth/login refuses this
        // user and account() reports has_password_setup false. The email is marked verified at
        // once. It must not belong to any user that is not deleted.
        s.post("account/auth/customer/mail/register", r -> {
            String phone = Store.phone(r.required("phone_number"));
            proof(st, r.required("token"), "REGISTER", phone);
            if (st.userByPhone(phone) != null) {
                throw new Http.ApiError(422, 444, "Nomor telepon sudah terdaftar");
            }
            String email = r.required("email");
            if (userByEmail(st, email) != null) {
                throw new Http.ApiError(422, 444, "Email sudah terdaftar");
            }
            Store.User u = newUser(st, r.required("fullname"), phone, null, email);
            u.emailVerified = true;
            Map<String, Object> session = st.issueSession(u);
            session.put("account_id", u.id);
            return session;
        });
        s.post("account/auth/customer/email/check", r -> J.o("is_exist", userByEmail(st, r.s("email")) != null));
        // Looks the phone up among all users, deleted ones included. The password is checked
        // before the deleted flag, so a wrong password gives 422 even on a deleted account. A
        // deleted account signs in only with a token_reactivate that names a verified
        // REACTIVATE_ACCOUNT OTP for the same phone. That token is used up and the account
        // undeleted before the session is issued.
        s.post("account/auth/login", r -> {
            String phone = Store.phone(r.required("phone_number"));
            Store.User u = st.users.values().stream().filter(x -> x.phone.equals(phone)).findFirst().orElse(null);
            if (u == null) {
                throw new Http.ApiError(404, 2, "Nomor telepon belum terdaftar");
            }
            if (u.password == null || !u.password.equals(r.s("password"))) {
                throw new Http.ApiError(422, 422, "Kata sandi salah");
            }
            if (u.deleted) {
                String reactivate = r.s("token_reactivate");
                Store.Otp proof = reactivate == null ? null : st.verified.get(reactivate);
                if (proof == null || !proof.type.equals("REACTIVATE_ACCOUNT") || !proof.phone.equals(phone)) {
                    throw new Http.ApiError(403, 403, "Akun telah dihapus, aktifkan kembali dengan OTP");
                }
                st.verified.remove(reactivate);
                u.deleted = false;
            }
            return st.issueSession(u);
        });
        s.post("account/auth/mail/login", r -> {
            // The Google ID token stand-in carries the account's email address.
            Store.User u = userByEmail(st, r.required("token"));
            if (u == null) {
                throw new Http.ApiError(404, 1, "Akun Google belum terdaftar");
            }
            return st.issueSession(u);
        });
        // Refresh tokens work once: remove takes the token out even when its user no longer
        // exists, and an unknown token gives ApiError.unauthorized(). The bearer token from the
        // Authorization header, with its "Bearer " prefix stripped, is dropped from st.tokens
        // before a new session is issued.
        s.post("account/auth/me/refresh_token", r -> {
            Long id = st.refreshTokens.remove(r.required("refresh_token"));
            if (id == null || !st.users.containsKey(id)) {
                throw Http.ApiError.unauthorized();
            }
            String old = r.header("authorization");
            if (old != null) {
                st.tokens.remove(old.replaceFirst("^Bearer ", "").trim());
            }
            return st.issueSession(st.users.get(id));
        });
        // Needs a PASSWORD_RESET verification token for the same phone. After the new password is
        // set, every entry in st.tokens mapped to this user's id is removed, so the user's earlier
        // sessions are dropped.
        s.post("account/auth/password_reset", r -> {
            String phone = Store.phone(r.required("phone_number"));
            proof(st, r.required("token"), "PASSWORD_RESET", phone);
            Store.User u = st.userByPhone(phone);
            if (u == null) {
                throw new Http.ApiError(404, 2, "Nomor telepon belum terdaftar");
            }
            String password = r.required("password");
            checkPassword(password, r.s("password_confirm"));
            u.password = password;
            st.tokens.values().removeIf(id -> id == u.id);
            return J.ok();
        });
        // A user with no password, such as one registered by email, may set one without
        // password_current; otherwise the current password must match. After the length and
        // confirmation checks, the new password must also differ from the old one.
        s.post("account/auth/me/password", r -> {
            Store.User u = r.user();
            if (u.password != null && !u.password.equals(r.s("password_current"))) {
                throw new Http.ApiError(422, 422, "Kata sandi lama salah");
            }
            String password = r.required("password");
            checkPassword(password, r.s("password_confirm"));
            if (password.equals(u.password)) {
                throw new Http.ApiError(400, 400, "Kata sandi baru sama dengan yang lama");
            }
            u.password = password;
            return J.ok();
        });
        // Needs two verification tokens: one proving the current phone (BEFORE_MOBILE_CHANGE) and
        // one proving the new phone (MOBILE_CHANGE). Both are spent before the check that the new
        // number is free, so a rejected change needs two fresh OTPs.
        s.post("account/auth/me/phone_number", r -> {
            Store.User u = r.user();
            String phone = Store.phone(r.required("phone_number"));
            proof(st, r.required("before_mobile_change_token"), "BEFORE_MOBILE_CHANGE", u.phone);
            proof(st, r.required("token"), "MOBILE_CHANGE", phone);
            if (st.userByPhone(phone) != null) {
                throw new Http.ApiError(422, 444, "Nomor telepon sudah terdaftar");
            }
            u.phone = phone;
            return J.ok();
        });
        // Deletion only flags the user and drops its sessions. The record stays, so the same phone
        // can sign in again later with a REACTIVATE_ACCOUNT token at account/auth/login.
        s.post("account/delete", r -> {
            Store.User u = r.user();
            checkDeletable(st, u);
            u.deleted = true;
            st.tokens.values().removeIf(id -> id == u.id);
            return J.ok();
        });
        // The help screen reads error id 422 as "cannot be deleted" (the reasons screen / failed dialog).
        s.get("account/delete-availability", r -> {
            checkDeletable(st, r.user());
            return J.o("success", true);
        });

        // --- PIN
        s.get("account/pin/check", r -> J.o("success", r.user().pin != null));
        // Creates a PIN only when none exists; replacing one goes through the PUT route below.
        // newPin accepts a PIN_REGISTER verification token or a token that st.userForToken maps to
        // the caller.
        s.post("account/pin", r -> {
            Store.User u = r.user();
            if (u.pin != null) {
                throw new Http.ApiError(400, 400, "PIN sudah dibuat");
            }
            u.pin = newPin(st, r, u, "PIN_REGISTER");
            return J.ok();
        });
        // Any request_type other than forgot_pin is treated as an update. Setting a new PIN also
        // clears pinFails, which lifts the block that checkPin applies after five failures.
        s.put("account/pin", r -> {
            Store.User u = r.user();
            // The app sends PinRequestType values: update_pin, or forgot_pin after a PIN_FORGOT code.
            String type = r.s("request_type", "update_pin");
            u.pin = newPin(st, r, u, type.equals("forgot_pin") ? "PIN_FORGOT" : "PIN_UPDATE");
            u.pinFails = 0;
            return J.ok();
        });
        // Shared by both validate routes. Each wrong attempt counts toward the block in checkPin.
        Http.Handler validatePin = r -> {
            checkPin(r.user(), r.required("pin_number"));
            return J.ok();
        };
        s.post("account/pin/validate", validatePin);
        s.post("account/pin/validate/app", validatePin);

        // --- profile
        s.get("account/profile/me", r -> account(st, r.user()));
        // A field that is absent keeps its stored value. A new email is taken only when it is
        // non-blank and differs ignoring case; it must not belong to another user, it becomes
        // unverified, and is_sent_email_verification reports true. A city is taken only when
        // positive and known to st.routeById. A 10-character birthdate such as 1990-05-17 becomes
        // 1990-05-17T00:00:00Z; any other non-blank value is stored as sent.
        s.post("account/profile/me/update", r -> {
            Store.User u = r.user();
            u.fullname = r.s("fullname", u.fullname);
            String email = r.s("email");
            boolean sent = false;
            if (email != null && !email.isBlank() && !email.equalsIgnoreCase(u.email)) {
                Store.User other = userByEmail(st, email);
                if (other != null && other != u) {
                    throw new Http.ApiError(422, 444, "Email sudah dipakai");
                }
                u.email = email;
                u.emailVerified = false;
                sent = true;
            }
            long city = r.l("city", 0);
            if (city > 0) {
                if (st.routeById(city) == null) {
                    throw Http.ApiError.unprocessable("Kota tidak dikenal");
                }
                u.city = city;
            }
            u.gender = r.s("gender", u.gender);
            String birth = r.s("birthdate");
            if (birth != null && !birth.isBlank()) {
                u.birthdate = birth.length() == 10 ? birth + "T00:00:00Z" : birth;
            }
            return J.o("success", true, "is_sent_email_verification", sent);
        });
        // Seven items count: six non-blank profile fields plus the verified-email flag. For
        // example, 5 done gives 5 * 100.0 / 7, about 71.43 percent. allow_get_point is true only
        // at 7, and only while the point is unclaimed.
        s.get("account/profile/percentage", r -> {
            Store.User u = r.user();
            int done = completedFields(u);
            return J.o("percentage", done * 100.0 / 7, "current_value", done, "total_value", 7,
                    "is_gamification_active", true, "point_gamification", 100.0,
                    "allow_get_point", done == 7 && !u.pointClaimed);
        });
        // Grants the 100 points once. pointClaimed is set before st.post records the entry, so
        // every later call returns success_claim_point false.
        s.get("account/profile/claim/gamification_point", r -> {
            Store.User u = r.user();
            boolean ok = completedFields(u) == 7 && !u.pointClaimed;
            if (ok) {
                u.pointClaimed = true;
                st.post(u, "POINT", 100, "GAMIFICATION", "Poin profil lengkap", "PROFILE");
            }
            return J.o("success_claim_point", ok);
        });
        // Marks the stored email verified without checking any code; only a missing email is
        // refused.
        s.post("account/profile/me/email_verification", r -> {
            Store.User u = r.user();
            if (u.email == null) {
                throw Http.ApiError.unprocessable("Email belum diisi");
            }
            u.emailVerified = true;
            return J.ok();
        });
        // Builds a courier from the path id alone, so the same id always gives the same courier. n
        // falls in 1000..9999: hashCode % 9000 lies in -8999..8999, and its absolute value lies in
        // 0..8999. For example, n 1234 gives phone 081310001234 and plate B 1234 KRR.
        s.get("account/profile/courier/{courierID}", r -> {
            String id = r.param("courierID");
            long n = Math.abs(id.hashCode() % 9000) + 1000;
            return J.o("courier_id", n, "fullname", "Kurir " + n, "phone_number", "0813" + (10000000 + n),
                    "vehicle_plate", "B " + n + " KRR", "picture", "");
        });

        // --- favourite places
        s.get("account/location/favorite", r -> J.o("data", r.user().favoriteLocations));
        // Each favourite gets an id from st.nextId, boxed as a Long under location_favorite_id;
        // the DELETE route casts it back to find the entry. Missing coordinates default to 0.
        s.post("account/location/favorite", r -> {
            Store.User u = r.user();
            long id = st.nextId();
            u.favoriteLocations.add(J.o("location_favorite_id", id, "customer_id", u.id,
                    "gmaps_id", r.s("gmaps_id", ""), "location", r.required("location"),
                    "full_address", r.s("full_address", ""), "latitude", r.d("latitude", 0),
                    "longitude", r.d("longitude", 0), "created_at", J.time(Instant.now())));
            return J.o("location_favorite_id", id);
        });
        s.delete("account/location/favorite/{favoritePlaceId}", r -> {
            long id = r.paramLong("favoritePlaceId");
            if (!r.user().favoriteLocations.removeIf(m -> ((Long) m.get("location_favorite_id")) == id)) {
                throw Http.ApiError.notFound("Lokasi tidak ditemukan");
            }
            return J.ok();
        });
        // Removes the agent id by value. An id not in the collection, including a missing agent_id
        // read as 0, gives 404.
        s.on("DELETE", "account/agent/favorite", r -> {
            long id = r.l("agent_id", 0);
            if (!r.user().favoriteAgents.remove(Long.valueOf(id))) {
                throw Http.ApiError.notFound("POS tidak ditemukan");
            }
            return J.ok();
        });

        // --- referral
        s.post("account/customer/referral", r -> {
            Store.User u = r.user();
            String code = r.required("referral_code");
            Store.User inviter = st.users.values().stream()
                    .filter(x -> code.equalsIgnoreCase(x.referralCode)).findFirst().orElse(null);
            if (inviter == null || inviter == u) {
                throw new Http.ApiError(400, 1, "Kode referral tidak valid");
            }
            if (u.referredBy != null) {
                throw new Http.ApiError(400, 423, "Kode referral sudah dipakai");
            }
            u.referredBy = inviter.referralCode;
            st.post(u, "POINT", 200, "REFERRAL", "Bonus kode referral", inviter.referralCode);
            st.post(inviter, "POINT", 200, "REFERRAL", "Bonus mengundang " + u.fullname, u.referralCode);
            return J.ok();
        });
        s.post("account/customer/referral/defer", r -> {
            r.user().referralDeferred = r.b("referral_code_deferred");
            return J.ok();
        });
        // Offers referral input only while the account is less than 7 days old, no referrer is set
        // and the user has not deferred.
        s.get("account/customer/referral/defer/check", r -> {
            Store.User u = r.user();
            boolean fresh = u.createdAt.isAfter(Instant.now().minus(7, ChronoUnit.DAYS));
            return J.o("show_input_referral", fresh && u.referredBy == null && !u.referralDeferred);
        });
        s.get("account/referral/me/detail", r -> {
            Store.User u = r.user();
            return J.o("referral_code", u.referralCode, "benefit_header", "Ajak teman, dapat 200 poin",
                    "benefit_detail", "Kamu dan temanmu masing-masing mendapat 200 poin.",
                    "term_condition", J.list("Teman memasukkan kodemu saat mendaftar.", "Poin masuk setelah kode dipakai."),
                    "share_wording", "Pakai kode " + u.referralCode + " saat daftar dan dapatkan 200 poin!");
        });
        // The new code is upper-cased first, so abcd12 is checked and stored as ABCD12. It must be
        // 4 to 12 letters or digits and unused by any other user, ignoring case.
        s.post("account/referral_code/update", r -> {
            Store.User u = r.user();
            String code = r.required("new_referral_code").toUpperCase();
            if (!code.matches("[A-Z0-9]{4,12}")) {
                throw Http.ApiError.unprocessable("Kode hanya huruf dan angka, 4-12 karakter");
            }
            if (st.users.values().stream().anyMatch(x -> x != u && code.equalsIgnoreCase(x.referralCode))) {
                throw new Http.ApiError(422, 444, "Kode sudah dipakai");
            }
            // the friends invited with the old code stay the caller's invitees
            String old = u.referralCode;
            // Moves invitees' referredBy from the old code to the new one, because total_invitee
            // counts invitees by exact match on the current code.
            st.users.values().stream().filter(x -> old != null && old.equals(x.referredBy)).forEach(x -> x.referredBy = code);
            u.referralCode = code;
            return J.ok();
        });
        // Invitees are users whose referredBy equals the caller's current code exactly. A caller
        // with no code gets zero.
        s.get("account/referral/me/total_invitee", r -> {
            Store.User u = r.user();
            List<Object> invitees = new ArrayList<>();
            st.users.values().stream().filter(x -> u.referralCode != null && u.referralCode.equals(x.referredBy))
                    .forEach(x -> invitees.add(J.o("name", x.fullname)));
            return J.o("current_date", J.time(Instant.now()), "total_invitee", invitees.size(), "invitees", invitees);
        });

        // --- membership and subscription
        s.get("account/membership-program/level/active", r -> J.o("data", J.list(
                J.o("level_id", 1, "level_name", "BASIC", "minimum_amount_transaction", 0),
                J.o("level_id", 2, "level_name", "REGULAR", "minimum_amount_transaction", MEMBERSHIP_REGULAR),
                J.o("level_id", 3, "level_name", "PREMIUM", "minimum_amount_transaction", MEMBERSHIP_PREMIUM))));
        // The level comes from spent: at least 500000 is PREMIUM (3), at least 100000 is REGULAR
        // (2), and anything less is BASIC (1). For example, 120000 spent gives level 2, names[1]
        // REGULAR, and next level 3 at 500000. At level 3 every next-level field is null. The
        // reset date is the start of the current UTC day plus 30 days.
        s.get("account/membership-program/me", r -> {
            Store.User u = r.user();
            double spent = spent(st, u);
            int level = spent >= MEMBERSHIP_PREMIUM ? 3 : spent >= MEMBERSHIP_REGULAR ? 2 : 1;
            String[] names = {"BASIC", "REGULAR", "PREMIUM"};
            long[] mins = {0, MEMBERSHIP_REGULAR, MEMBERSHIP_PREMIUM};
            Instant nextMonth = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(30, ChronoUnit.DAYS);
            return J.o("current_level_id", level, "current_level_name", names[level - 1],
                    "current_level_min_amount", (double) mins[level - 1], "current_level_total_amount", spent,
                    "next_level_id", level < 3 ? level + 1 : null, "next_level_name", level < 3 ? names[level] : null,
                    "next_level_min_amount", level < 3 ? mins[level] : null, "next_reset_schedule", J.time(nextMonth));
        });
        // Works without sign-in: userOrNull may give null, and subscriptionProgram then reports
        // AVAILABLE.
        s.get("account/subscription/active", r -> subscriptionProgram(r.userOrNull()));
        // An expired subscription counts as none and gives 404.
        s.get("account/subscription/me", r -> {
            Store.User u = r.user();
            if (u.subscriptionEnd == null || u.subscriptionEnd.isBefore(Instant.now())) {
                throw Http.ApiError.notFound("Belum berlangganan");
            }
            return subscriptionMe(u);
        });
        // customer_subscription is filled whenever an end date is stored, whether it has passed or
        // not. For an end date already past, duration_left is 0.
        s.get("account/subscription/me/latest", r -> {
            Store.User u = r.user();
            return J.o("subscription", subscriptionProgram(u),
                    "customer_subscription", u.subscriptionEnd == null ? null : J.o(
                            "start_date", J.time(u.subscriptionStart), "end_date", J.time(u.subscriptionEnd),
                            "is_auto_renewal", u.autoRenewal, "duration_left", daysLeft(u.subscriptionEnd)));
        });
        // The PIN is checked before the invoice exists, so a wrong PIN creates no bill. The
        // invoice is for SUBSCRIPTION_PRICE. charge gets the user's balance only when
        // PaymentArea.uses finds balance in the flags, and the user's points only when it finds
        // parcel_point or point; otherwise it gets 0 for each.
        s.post("account/subscription/me", r -> {
            Store.User u = r.user();
            // The app asks no PIN when neither balance nor points pay, and sends an empty header: none to check.
            if (r.header("pin") != null && !r.header("pin").isEmpty()) {
                checkPin(u, r.header("pin"));
            }
            Store.Invoice inv = PaymentArea.newInvoice(st, u, "SUBSCRIPTION", SUBSCRIPTION_PRICE, null);
            Map<String, Object> payment = r.json().has("payment") && r.json().get("payment").isJsonObject()
                    ? PaymentArea.asMap(r.json().getAsJsonObject("payment")) : Map.of();
            // The app sends {"payment": {"method": {its method flags}}}: an outside method leaves the bill pending.
            String flags = payment.containsKey("method") ? r.json().getAsJsonObject("payment").get("method").toString()
                    : String.valueOf(payment.getOrDefault("payment_method", "BALANCE"));
            return PaymentArea.charge(st, u, inv, PaymentArea.methodOf(flags), PaymentArea.uses(flags, "balance") ? u.balance : 0,
                    PaymentArea.uses(flags, "parcel_point", "point") ? u.points : 0);
        });
        s.put("account/subscription/me/auto-renewal", r -> {
            r.user().autoRenewal = r.b("is_auto_renewal");
            return J.ok();
        });
        // Returns a fresh random token, prefixed uv-, on each call; the handler stores nothing.
        s.get("account/melnelor/generate-token", r -> {
            Store.User u = r.user();
            return J.o("token", "uv-" + st.token(12), "customer_id", u.id);
        });

        // --- DANA wallet binding
        s.get("account/customer/dana/binding", r -> {
            // The binding URL is null once the wallet is bound.
            Store.User u = r.user();
            return J.o("url", u.danaBound ? null : "https://dana.example/bind?customer=" + u.id);
        });
        s.post("account/customer/dana/unbinding", r -> {
            // Unbinding a wallet that is not bound gives 400 with error id 301, the same error as
            // the balance route below.
            Store.User u = r.user();
            if (!u.danaBound) {
                throw new Http.ApiError(400, 301, "Akun DANA belum terhubung");
            }
            u.danaBound = false;
            return J.ok();
        });
        s.post("account/customer/dana/token", r -> {
            // auth_code must be present, but its value is never compared, so any non-missing code
            // binds the wallet.
            r.required("auth_code");
            r.user().danaBound = true;
            return J.ok();
        });
        s.get("account/customer/dana", r -> {
            // The balance is a fixed 150000 for every bound user.
            Store.User u = r.user();
            if (!u.danaBound) {
                throw new Http.ApiError(400, 301, "Akun DANA belum terhubung");
            }
            return J.o("phone", u.phone, "balance", 150000.0);
        });
        s.get("account/customer/dana/minidana", r -> J.o("url", "https://dana.example/mini?customer=" + r.user().id));
    }

    /** The profile as AccountResponse reads it. */
    static Map<String, Object> account(Store st, Store.User u) {
        // Uses the same thresholds as the membership route to derive the level, then maps the
        // level to a discount text: 5% for PREMIUM, 2% for REGULAR, 0% otherwise. is_pin_set and
        // has_password_setup only report whether a PIN or password is stored.
        double spent = spent(st, u);
        String level = spent >= MEMBERSHIP_PREMIUM ? "PREMIUM" : spent >= MEMBERSHIP_REGULAR ? "REGULAR" : "BASIC";
        return J.o("customer_id", u.id, "fullname", u.fullname, "phone_number", u.phone, "role", "CUSTOMER",
                "picture", "", "address", u.address, "email", u.email, "is_email_verified", u.emailVerified,
                "gender", u.gender, "city", u.city, "birthdate", u.birthdate, "created_at", J.time(u.createdAt),
                "is_can_change_phone_number", true, "customer_level", level,
                "customer_level_discount", level.equals("PREMIUM") ? "5%" : level.equals("REGULAR") ? "2%" : "0%",
                "is_pin_set", u.pin != null, "has_password_setup", u.password != null);
    }

    /**
     * The checks run in order. A missing PIN gives error 430. Five or more failures give 423, even
     * for the right PIN. A wrong PIN adds one failure. For example, after four misses a fifth miss
     * makes pinFails 5, and every later call is blocked until PUT account/pin resets the count. A
     * match resets the count to 0.
     */
    static void checkPin(Store.User u, String pin) {
        if (u.pin == null) {
            throw new Http.ApiError(400, 430, "PIN belum dibuat");
        }
        if (u.pinFails >= 5) {
            throw new Http.ApiError(423, 423, "PIN diblokir, atur ulang PIN");
        }
        if (!u.pin.equals(pin)) {
            u.pinFails++;
            throw new Http.ApiError(400, 400, "PIN salah");
        }
        u.pinFails = 0;
    }

    /** Sum of the user's paid invoices: the base of the membership level. */
    static double spent(Store st, Store.User u) {
        // Only invoices with status PAID count; UNPAID and any other status add nothing.
        return st.invoices.values().stream().filter(i -> i.userId == u.id && i.status.equals("PAID"))
                .mapToDouble(Store.Invoice::amount).sum();
    }

    /**
     * The phone comes from the body, normalized by Store.phone, or from the signed-in caller when
     * the body has none. A phone shorter than 9 characters is refused. The owner lookup reads only
     * the body's number, so a number taken from the caller finds no owner.
     */
    private static Object requestOtp(Store st, Http.Req r) {
        String type = r.required("otp_type");
        String phone = Store.phone(r.s("phone_number"));
        Store.User caller = r.userOrNull();
        if ((phone == null || phone.isEmpty()) && caller != null) {
            phone = caller.phone;
        }
        if (phone == null || phone.length() < 9) {
            throw Http.ApiError.unprocessable("Nomor telepon tidak valid");
        }
        Store.User owner = st.users.values().stream().filter(x -> x.phone.equals(Store.phone(r.s("phone_number"))))
                .findFirst().orElse(null);
        // REGISTER and MOBILE_CHANGE need a number that no undeleted user holds, and give error
        // ids 422 and 444 respectively. PASSWORD_RESET and REACTIVATE_ACCOUNT need an existing
        // owner, deleted or not. Every other type needs a signed-in caller.
        switch (type) {
            case "REGISTER":
                // The registration screen reads error id 422 as "number already registered".
                if (owner != null && !owner.deleted) {
                    throw new Http.ApiError(422, 422, "Nomor telepon sudah terdaftar");
                }
                break;
            case "MOBILE_CHANGE":
                if (owner != null && !owner.deleted) {
                    throw new Http.ApiError(422, 444, "Nomor telepon sudah terdaftar");
                }
                break;
            case "PASSWORD_RESET":
            case "REACTIVATE_ACCOUNT":
                if (owner == null) {
                    throw new Http.ApiError(404, 2, "Nomor telepon belum terdaftar");
                }
                break;
            default:
                if (caller == null) {
                    throw Http.ApiError.unauthorized();
                }
        }
        Instant now = Instant.now();
        final String p = phone;
        // Counts this phone's OTPs issued in the last 60 seconds. An OTP expires OTP_SECONDS after
        // issue, so expiring after now + 240 means it was issued after now - 60. A fourth request
        // inside that minute gives 429 with error id 440, matching the cooldown_in of 60.
        long recent = st.otps.values().stream().filter(o -> o.phone.equals(p)
                && o.expiresAt.isAfter(now.plusSeconds(OTP_SECONDS - 60))).count();
        if (recent >= 3) {
            throw new Http.ApiError(429, 440, "Terlalu sering meminta OTP, coba lagi nanti");
        }
        Store.Otp otp = new Store.Otp();
        otp.id = st.token(8);
        otp.phone = phone;
        otp.type = type;
        // Pads to six digits with leading zeros; for example, 4213 becomes 004213.
        otp.code = String.format("%06d", st.random.nextInt(1_000_000));
        otp.expiresAt = now.plusSeconds(OTP_SECONDS);
        st.otps.put(otp.id, otp);
        return J.o("otp_id", otp.id, "expired_at", J.time(otp.expiresAt), "expired_in", OTP_SECONDS,
                "cooldown_in", 60L, "email", r.s("email"));
    }

    /** The OTP proof behind a token from account/auth/otp/exchange; it is used up. */
    private static Store.Otp proof(Store st, String token, String type, String phone) {
        // The type must match, and so must the phone unless phone is null. The token is removed
        // only on success, so a mismatch leaves it usable by the route it was meant for.
        Store.Otp otp = st.verified.get(token);
        if (otp == null || !otp.type.equals(type) || (phone != null && !otp.phone.equals(phone))) {
            throw new Http.ApiError(400, 400, "Token verifikasi tidak valid");
        }
        st.verified.remove(token);
        return otp;
    }

    /**
     * Accepts either a verified OTP token of the given type for the user's own phone, or a token
     * that st.userForToken maps to this user. The token is removed before the PIN format checks,
     * so a PIN that is not 6 digits, or that differs from pin_number_confirm, has still spent it.
     */
    private static String newPin(Store st, Http.Req r, Store.User u, String type) {
        String token = r.required("token");
        Store.Otp otp = st.verified.get(token);
        boolean session = u.equals(st.userForToken(token));
        if (!session && (otp == null || !otp.phone.equals(u.phone) || !otp.type.equals(type))) {
            throw new Http.ApiError(400, 400, "Token verifikasi tidak valid");
        }
        st.verified.remove(token);
        String pin = r.required("pin_number");
        if (!pin.matches("\\d{6}")) {
            throw Http.ApiError.unprocessable("PIN harus 6 angka");
        }
        if (!pin.equals(r.s("pin_number_confirm"))) {
            throw Http.ApiError.unprocessable("Konfirmasi PIN tidak sama");
        }
        return pin;
    }

    /**
     * A null confirm skips the match check, so a route that omits password_confirm only checks the
     * length of at least 8 characters.
     */
    private static void checkPassword(String password, String confirm) {
        if (password.length() < 8) {
            throw Http.ApiError.unprocessable("Kata sandi minimal 8 karakter");
        }
        if (confirm != null && !confirm.equals(password)) {
            throw Http.ApiError.unprocessable("Konfirmasi kata sandi tidak sama");
        }
    }

    /**
     * The referral code is the name's letters, upper-cased and cut to 4, followed by the id modulo
     * 1000. For example, the name Ab-c 9 with id 1005 gives ABC5. A name without letters gives a
     * code of digits only.
     */
    private static Store.User newUser(Store st, String name, String phone, String password, String email) {
        Store.User u = new Store.User();
        u.id = st.nextId();
        u.fullname = name;
        u.phone = phone;
        u.password = password;
        u.email = email;
        String base = name.replaceAll("[^A-Za-z]", "").toUpperCase();
        u.referralCode = (base.length() > 4 ? base.substring(0, 4) : base) + (u.id % 1000);
        st.users.put(u.id, u);
        return u;
    }

    /**
     * Matches ignoring case and skips deleted users; a null email finds no user.
     */
    private static Store.User userByEmail(Store st, String email) {
        if (email == null) {
            return null;
        }
        return st.users.values().stream().filter(u -> !u.deleted && email.equalsIgnoreCase(u.email))
                .findFirst().orElse(null);
    }

    /**
     * Blocks deletion while the user has any UNPAID invoice or any balance other than 0, negative
     * balances included.
     */
    private static void checkDeletable(Store st, Store.User u) {
        boolean unpaid = st.invoices.values().stream().anyMatch(i -> i.userId == u.id && i.status.equals("UNPAID"));
        if (unpaid || u.balance != 0) {
            throw new Http.ApiError(422, 422, "Akun masih memiliki transaksi berjalan atau saldo");
        }
    }

    /**
     * Counts each of six fields that is non-null and non-blank as text, plus 1 for a verified
     * email, for a maximum of 7.
     */
    private static int completedFields(Store.User u) {
        int n = 0;
        for (Object f : new Object[] {u.fullname, u.phone, u.email, u.gender, u.birthdate, u.city}) {
            if (f != null && !String.valueOf(f).isBlank()) {
                n++;
            }
        }
        return n + (u.emailVerified ? 1 : 0);
    }

    private static Map<String, Object> subscriptionProgram(Store.User u) {
        // Active needs a user whose end date is still after now; a null user counts as not
        // subscribed.
        boolean active = u != null && u.subscriptionEnd != null && u.subscriptionEnd.isAfter(Instant.now());
        // Not subscribed: the period a purchase made today would cover (the app requires both dates).
        Instant today = Instant.now().truncatedTo(ChronoUnit.DAYS);
        return J.o("id", 1L, "name", "Langganan Hemat", "status", active ? "ACTIVE" : "AVAILABLE", "duration", 30,
                "start_date", J.time(active ? u.subscriptionStart : today),
                "end_date", J.time(active ? u.subscriptionEnd : today.plus(30, ChronoUnit.DAYS)),
                "price", 59000.0, "discounted_price", (double) SUBSCRIPTION_PRICE, "program_banner_url", "",
                "active_banner_url", "", "benefit_flag", J.list("FREE_INSURANCE", "ON_TIME_GUARANTEE"),
                "extra_benefit", extraBenefit(), "tnc", "Berlaku 30 hari sejak pembayaran.");
    }

    static Map<String, Object> subscriptionMe(Store.User u) {
        // Returns null rather than an error when the subscription is missing or ended, whereas GET
        // account/subscription/me turns the same case into 404.
        if (u.subscriptionEnd == null || u.subscriptionEnd.isBefore(Instant.now())) {
            return null;
        }
        return J.o("name", "Langganan Hemat", "benefit_flag", J.list("FREE_INSURANCE", "ON_TIME_GUARANTEE"),
                "extra_benefit", extraBenefit(), "start_date", J.time(u.subscriptionStart),
                "end_date", J.time(u.subscriptionEnd), "is_auto_renewal", u.autoRenewal,
                "duration_left", daysLeft(u.subscriptionEnd));
    }

    private static Map<String, Object> extraBenefit() {
        return J.o("free_insurance", J.o("active", true, "max_price", 1_000_000.0),
                "on_time_guarantee", J.o("active", true, "type", "FIXED", "value", 10000.0,
                        "disburse_option", "BALANCE", "on_time_status", "ON_TIME"));
    }

    private static int daysLeft(Instant end) {
        // Counts whole days, truncated: an end 29.5 days ahead gives 29. An end already past gives
        // 0 rather than a negative count.
        return (int) Math.max(0, ChronoUnit.DAYS.between(Instant.now(), end));
    }

    /** Compares dotted versions such as "2.81.0"; suffixes after "-" are ignored. */
    static int compareVersions(String a, String b) {
        // A missing part counts as 0, so 2.81 equals 2.81.0. Parts compare as numbers, not text.
        // For example, 2.81.0-beta against 2.9 splits into [2, 81, 0] and [2, 9], and 81 > 9 gives
        // a positive result.
        String[] x = a.split("-")[0].split("\\.");
        String[] y = b.split("-")[0].split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        // Strips every non-digit first, so 1rc becomes 1. A part with no digits becomes an empty
        // string, and one with too many digits overflows an int; parseInt rejects both, and they
        // count as 0.
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

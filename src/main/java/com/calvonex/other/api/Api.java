/*
 * Wraps the app's backend endpoints in static methods. Each method builds a HashMap of form
 * fields, sends it through a new ServerX with post, put or delete, and turns the JSON reply into a
 * call on a callback the caller supplies. Many methods first show a non-cancelable ProgressDialog,
 * dismiss it on each handled outcome and show Toasts, so they need a Context that can host a
 * dialog. List calls check a 'status' of '1', decode the 'list' field with Gson into
 * List<CommanModal>, and either pass it to a ProductListCall or bind it into a RecyclerView
 * through CommonAdapter. Write calls compare 'message' with a fixed success text.
 */
package com.calvonex.other.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velsalix.powerx.Utility.ServerX;
import com.velsalix.powerx.Utility.SharePrefX;
import com.velsalix.powerx.Utility.server_result_call;
import com.calvonex.other.SimpleUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class holds no fields, so calls share no state. Each request lives only in the locals and
 * anonymous callbacks of the method that started it, so two calls in a row run fully
 * independently.
 */
public class Api {

//    ===================================   LOGIN APIS     ==========================================

    public static void login_api(Context context, String login, String mobile, server_result_call call) {

        // Starts the login request: it posts the WhatsApp number and the table name given in
        // login, then reports through call. On status '1' the caller's on_susess gets that status
        // text, not user data. Every other outcome reaches on_failed: 'try again' for an
        // unsuccessful or unreadable reply, and the transport's own error text for a network
        // failure. The dialog cannot be cancelled by the user, so every branch below has to
        // dismiss it or it stays on screen.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        // With both cancel flags off, neither the back key nor a tap outside closes the dialog;
        // only the dismiss calls inside the callbacks remove it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        String url = "https://www.matchmaking-api.example/Rishta_pakka/login.php";

        // A fresh ServerX and map per call; nothing is reused between requests, so concurrent
        // logins do not interfere through this class.
        ServerX serverX = new ServerX();

        // Form keys are sent exactly as written here, including their capitalization, so renaming
        // one changes the field the request carries.
        Map<String, String> mMap = new HashMap<>();
        mMap.put("Whatsapp_no", mobile);
        mMap.put("table", login);
        Log.e("table", login);


        // login_api returns nothing; its outcome is known only through the callback object passed
        // here, which captures the dialog, context and call from this method.
        serverX.post(url, mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("respone_abc - login.php", response);
                try {
                    // new JSONObject throws JSONException for text that is not a JSON object, and
                    // getString throws when 'status' is absent; both go to the catch below.
                    JSONObject object = new JSONObject(response);

                    // Android's JSONObject.getString coerces non-string values, so a reply of
                    // {"status":1} yields "1" and succeeds, while {"status":1.0} yields "1.0" and
                    // takes the failure branch.
                    String result = object.getString("status");
                    // contentEquals compares the characters exactly, so a status such as " 1"
                    // counts as failure. Because call.on_susess runs inside the try, an exception
                    // it throws is caught below and then also triggers call.on_failed.
                    if (result.contentEquals("1")) {

                        progressDialog.dismiss();
                        // result can only be "1" at this point, so the caller's on_susess always
                        // receives the text "1".
                        call.on_susess(result);
                        Toast.makeText(context, "OTP sent successfully", Toast.LENGTH_SHORT).show();

                    } else {
                        Log.e("error123", "12323");
                        // The caller gets the fixed text 'try again' here, not anything taken from
                        // the reply.
                        call.on_failed("try again");
                        Toast.makeText(context, "NO User Found", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    // Reached for unparsable text, a missing 'status', or an exception thrown by
                    // the caller's success handler; the dialog is closed first so it cannot
                    // outlive the failure.
                    progressDialog.dismiss();
                    Log.e("error123", e.toString());
                    call.on_failed("try again");
                    Toast.makeText(context, "try again login failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void on_failed(String error) {
                // Transport failure reported by ServerX: the raw error string goes to the caller
                // unchanged, unlike the parse and status failures above, which pass 'try again'.
                Log.e("repon", error);
                progressDialog.dismiss();

                Toast.makeText(context, "try again", Toast.LENGTH_SHORT).show();

                call.on_failed(error);
            }
        });


    }

    /**
     * Posts user_id, table and coloum, then fills recycler_product with the returned rows.
     * vertical selects a vertical or horizontal LinearLayoutManager, and row is handed to
     * CommonAdapter unchanged. recInter receives every get_view the adapter forwards, plus Failed
     * when the transport fails, parsing throws, or the server answers status '0'.
     */
    public static void serach_data_list(Context context, String table, String coloum, String user_id, RecyclerView recycler_product, int row,
                                        Boolean vertical, rec_inter recInter) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // Apart from what the anonymous callbacks capture (dialog, context, view, row, vertical
        // and recInter), no request state outlives this method.
        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("user_id", user_id);
        mMap.put("table", table);
        mMap.put("coloum", coloum);
        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/serach.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("12213", response);
                try {
                    JSONObject object = new JSONObject(response);
                    // Only '1' and '0' have branches below; for any other status value no callback
                    // reaches recInter.
                    String status = object.getString("status");
                    if (status.contentEquals("1")) {
                        // Because Android's getString coerces values, a 'list' that holds a JSON
                        // array comes back as that array's JSON text, which Gson then parses; a
                        // missing 'list' throws JSONException into the catch.
                        String list = object.getString("list");

                        // The anonymous TypeToken subclass keeps the element type CommanModal
                        // available at runtime, which Gson needs because a generic List type
                        // cannot be named as a class literal under erasure. Malformed list text
                        // raises Gson's JsonSyntaxException, which the Exception catch below
                        // handles.
                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());

                        // vertical is a boxed Boolean; a null value unboxes with a
                        // NullPointerException, which the catch turns into recInter.Failed
                        // carrying the exception text.
                        if (vertical) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            // setHasFixedSize(true) tells RecyclerView that changes to adapter
                            // contents do not change the view's own size, so item updates need not
                            // trigger a full relayout of the parent.
                            recycler_product.setHasFixedSize(true);
                            recycler_product.setLayoutManager(layoutManager);

                            // The adapter gets a wrapper, not recInter itself. In this vertical
                            // branch the wrapper forwards get_view and also dismisses the dialog;
                            // its Failed only dismisses and does not notify the caller.
                            CommonAdapter sub_categories_adapter = new CommonAdapter(context, headCategories, row, new rec_inter() {
                                @Override
                                public void get_view(Context context, View view, int i, List<CommanModal> item) {
                                    recInter.get_view(context, view, i, item);
                                    progressDialog.dismiss();

                                }

                                @Override
                                public void Failed(String str) {
                                    progressDialog.dismiss();

                                }
                            });
                            recycler_product.setAdapter(sub_categories_adapter);

                        } else {

                            // With reverseLayout false, item 0 sits at the start edge and later
                            // items follow toward the end edge.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                            recycler_product.setHasFixedSize(true);
                            recycler_product.setLayoutManager(layoutManager);

                            // In the horizontal branch the wrapper only forwards get_view; the
                            // dialog is closed by the dismiss after the if/else instead.
                            CommonAdapter sub_categories_adapter = new CommonAdapter(context, headCategories, row, new rec_inter() {
                                @Override
                                public void get_view(Context context, View view, int i, List<CommanModal> item) {

                                    recInter.get_view(context, view, i, item);

                                }

                                @Override
                                public void Failed(String str) {
                                    progressDialog.dismiss();
                                }
                            });
                            recycler_product.setAdapter(sub_categories_adapter);

                        }
                        // Runs for both orientations once the adapter is set. With the wrapper's
                        // dismiss in the vertical branch the dialog can be dismissed more than
                        // once, and Dialog.dismiss does nothing once the dialog is gone.
                        progressDialog.dismiss();
                    } else if (status.contentEquals("0")) {

                        // Status '0' maps to the fixed message 'data not found'; the dialog closes
                        // before the caller is told.
                        progressDialog.dismiss();
                        recInter.Failed("data not found");

                    }
                } catch (Exception e) {
                    // Catches JSON, Gson and unboxing failures alike and passes the exception's
                    // toString text, not a user-facing message, to recInter.
                    recInter.Failed(e.toString());
                    progressDialog.dismiss();

                }

            }

            @Override
            public void on_failed(String error) {
                // Network failure: the dialog closes and the raw error is forwarded to recInter.
                Log.e("abcd", error);
                progressDialog.dismiss();
                recInter.Failed(error);
            }
        });
    }

    /**
     * Same flow as serach_data_list, but it sends the profile filters (age, occupation, religion,
     * cast, state, district, city) together with table and coloum to a different endpoint. The
     * reply handling, orientation choice, adapter wrappers and dismiss points match
     * serach_data_list step for step.
     */
    public static void serach_data(Context context, String table, String coloum, String age, String state, String religion,
                                   String cast, String occupation, String district, String city, RecyclerView recycler_product, int row,
                                   Boolean vertical, rec_inter recInter) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        // Keys are sent exactly as written, mixing capitalized names ('Age', 'Religon',
        // 'District') with lowercase ones ('state', 'table', 'coloum'); changing the case or
        // spelling changes the field the request carries.
        mMap.put("Age", age);
        mMap.put("Occupation", occupation);
        mMap.put("Religon", religion);
        mMap.put("Cast", cast);
        mMap.put("state", state);
        mMap.put("District", district);
        mMap.put("City", city);
        mMap.put("table", table);
        mMap.put("coloum", coloum);
        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/Search_all_Data.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("12213", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    // Example: a reply of {"status":"1","list":[{...},{...}]} gives a two-element
                    // list that is bound into recycler_product; {"status":"0"} calls
                    // recInter.Failed("data not found").
                    if (status.contentEquals("1")) {
                        String list = object.getString("list");

                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());

                        if (vertical) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            recycler_product.setHasFixedSize(true);
                            recycler_product.setLayoutManager(layoutManager);

                            CommonAdapter sub_categories_adapter = new CommonAdapter(context, headCategories, row, new rec_inter() {
                                @Override
                                public void get_view(Context context, View view, int i, List<CommanModal> item) {
                                    recInter.get_view(context, view, i, item);
                                    progressDialog.dismiss();

                                }

                                @Override
                                public void Failed(String str) {
                                    progressDialog.dismiss();

                                }
                            });
                            recycler_product.setAdapter(sub_categories_adapter);

                        } else {

                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                            recycler_product.setHasFixedSize(true);
                            recycler_product.setLayoutManager(layoutManager);

                            CommonAdapter sub_categories_adapter = new CommonAdapter(context, headCategories, row, new rec_inter() {
                                @Override
                                public void get_view(Context context, View view, int i, List<CommanModal> item) {

                                    recInter.get_view(context, view, i, item);

                                }

                                @Override
                                public void Failed(String str) {
                                    progressDialog.dismiss();
                                }
                            });
                            recycler_product.setAdapter(sub_categories_adapter);

                        }
                        progressDialog.dismiss();
                    } else if (status.contentEquals("0")) {

                        progressDialog.dismiss();
                        recInter.Failed("data not found");

                    }
                } catch (Exception e) {
                    recInter.Failed(e.toString());
                    progressDialog.dismiss();

                }

            }

            @Override
            public void on_failed(String error) {
                Log.e("abcd", error);
                progressDialog.dismiss();
                recInter.Failed(error);
            }
        });
    }

    /**
     * Second login step: it posts the number, table and OTP. On status '1' it unpacks the first
     * record of 'list' into six values for call.susess, in this order: name, unique id, WhatsApp
     * number, id, user id and gender. Only element 0 is read, so extra records are ignored. An
     * empty list throws IndexOutOfBoundsException, which the catch turns into call.failed('try
     * again').
     */
    public static void login_verify_otp_api(Context context, String login, String mobile, String otp, IdNameCall call) {

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        String url = "https://www.matchmaking-api.example/Rishta_pakka/login_otp.php";

        ServerX serverX = new ServerX();

        Map<String, String> mMap = new HashMap<>();
        mMap.put("Whatsapp_no", mobile);
        mMap.put("table", login);
        // The OTP travels as a plain string field next to the number and table; no formatting or
        // length check happens before sending.
        mMap.put("otp", otp);


        serverX.post(url, mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                try {
                    JSONObject object = new JSONObject(response);

                    String result = object.getString("status");

                    // The dialog is dismissed before branching, so every reply that parses as an
                    // object with a 'status' closes it, even if a later step throws.
                    progressDialog.dismiss();
                    if (result.contentEquals("1")) {

                        String list = object.getString("list");


                        // If the decoded list is null or empty, the get(0) calls below throw, and
                        // the catch reports 'try again'.
                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());


                        // The argument order must match the parameter order of IdNameCall.susess;
                        // swapping two String getters would still compile and silently pass the
                        // wrong values.
                        call.susess(headCategories.get(0).getName(),
                                headCategories.get(0).getUnique_id(),
                                headCategories.get(0).getWhatsapp_no(),
                                headCategories.get(0).getId(),
                                headCategories.get(0).getUser_id(), headCategories.get(0).getGender());

                    } else {
                        // On failure the reply's 'list' value becomes the toast text. If 'list' is
                        // missing, getString throws before call.failed runs here, so the catch
                        // reports failure and no toast appears.
                        String list = object.getString("list");
                        call.failed("try again");
                        Toast.makeText(context, list, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();

                    call.failed("try again");
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();

                // A network failure shows a generic toast but forwards the raw error to the
                // caller.
                Toast.makeText(context, "try again", Toast.LENGTH_SHORT).show();

                call.failed(error);
            }
        });


    }


    /**
     * Requests a sign-up OTP for the number, with the table fixed to 'user_details'. The reply is
     * decoded with Gson into ApiResponse. Status 1 passes the whole object to onSuccess, and any
     * other status passes the reply's message to onError. Parse failures and network failures both
     * give the same fixed text, so the caller cannot tell them apart.
     */
    public static void signup_verify_mobile_api(Context context, String mobile, ApiCallbackListener<ApiResponse> apiCallbackListener) {

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        String url = "https://www.matchmaking-api.example/Rishta_pakka/signup_mobile_otp.php";

        ServerX serverX = new ServerX();

        Map<String, String> mMap = new HashMap<>();
        mMap.put("Whatsapp_no", mobile);
        mMap.put("table", "user_details");


        serverX.post(url, mMap, new server_result_call() {
            @Override
            public void on_susess(String json) {
                Log.e("signup_verify_mobile_api()" , json);
                try {
                    // Dismissing first means the dialog closes on every reply, including replies
                    // that fail to parse.
                    progressDialog.dismiss();
                    // throws if the response is not valid JSON
                    new JSONObject(json);

                    // Gson fills ApiResponse by field name, so its status and message fields take
                    // the reply's 'status' and 'message'. status is compared numerically with == 1
                    // here, unlike the string comparisons used elsewhere in this class.
                    ApiResponse apiResponse = new Gson().fromJson(json, ApiResponse.class);

                    if (apiResponse.status == 1) {
                        // A success hands the caller the full decoded ApiResponse rather than
                        // selected fields, so any other reply fields Gson maps are available to
                        // it.
                        apiCallbackListener.onSuccess(apiResponse);
                    } else {
                        apiCallbackListener.onError(apiResponse.message);
                    }

                } catch (Exception e) {
                    progressDialog.dismiss();
                    apiCallbackListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void on_failed(String error) {
                progressDialog.dismiss();
                apiCallbackListener.onError("Something went wrong. Please try again.");
                // Unlike the parse-failure path above, a network failure also shows a toast in
                // addition to calling onError.
                Toast.makeText(context, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();

            }
        });


    }

    /**
     * Confirms the sign-up OTP. It uses the same request shape and result handling as
     * signup_verify_mobile_api, with otp added to the form. The only handler difference is that
     * this catch calls onError before dismissing the dialog.
     */
    public static void signup_verify_otp_api(Context context, String mobile, String otp, ApiCallbackListener<ApiResponse> apiCallbackListener) {

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        String url = "https://www.matchmaking-api.example/Rishta_pakka/signup_mobile_verify.php";

        ServerX serverX = new ServerX();

        Map<String, String> mMap = new HashMap<>();
        mMap.put("Whatsapp_no", mobile);
        mMap.put("otp", otp);
        // The table is fixed to 'user_details', matching signup_verify_mobile_api, so both sign-up
        // steps address the same table.
        mMap.put("table", "user_details");


        serverX.post(url, mMap, new server_result_call() {
            @Override
            public void on_susess(String json) {
                Log.e("signup_verify_mobile_api()" , json);
                try {
                    progressDialog.dismiss();
                    // throws if the response is not valid JSON
                    new JSONObject(json);

                    ApiResponse apiResponse = new Gson().fromJson(json, ApiResponse.class);

                    // Status 1 is the only success; any other value, whatever its message, goes to
                    // onError with that message.
                    if (apiResponse.status == 1) {
                        apiCallbackListener.onSuccess(apiResponse);
                    } else {
                        apiCallbackListener.onError(apiResponse.message);
                    }

                } catch (Exception e) {
                    apiCallbackListener.onError("Something went wrong. Please try again.");
                    progressDialog.dismiss();
                }
            }

            @Override
            public void on_failed(String error) {
                progressDialog.dismiss();
                apiCallbackListener.onError("Something went wrong. Please try again.");
                Toast.makeText(context, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();

            }
        });


    }


    /**
     * Submits the full registration form. Text fields go into the map first, then the document and
     * image fields, then two identifiers generated on the device. Success is recognized only when
     * the reply's 'message' equals 'done'. Each failure shows a toast and forwards either the
     * server's message, the exception text or the raw transport error.
     */
    public static void sign_up(Context context, String name, String self_, String gender, String marital_status,
                               String whatsapp_no, String email_id, String dob, String height_, String religion, String
                                       cast, String occupation, String education, String annual_income, String tm_condition,
                               String mother_tong, String address_, String state_, String district_,
                               String residential_address_, String samagra_id, String user_image_1, String user_image_2,
                               String user_image_3, String user_image_4, String habits_, String aadhar_front, String aadhar_back,
                               String city_, String unique_id_, LoginResultCall insertResultCall) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait......");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX = new ServerX();
        Map<String, String> map = new HashMap<>();
        // Keys are sent exactly as spelled and capitalized here (for example 'D_O_B', 'Religon',
        // 'Mother_tong'); a change in either alters the field the request carries.
        map.put("Name", name);
        map.put("self", self_);
        map.put("marital_status", marital_status);
        map.put("Whatsapp_no", whatsapp_no);
        map.put("D_O_B", dob);
        map.put("Height", height_);
        map.put("Religon", religion);
        map.put("Cast", cast);
        map.put("gender", gender);
        map.put("Occupation", occupation);
        map.put("Education", education);
        map.put("Email_id", email_id);
        map.put("Annual_Income", annual_income);
        map.put("tm_condition", tm_condition);
        map.put("Mother_tong", mother_tong);
        map.put("Address", address_);
        map.put("state", state_);
        map.put("Habits", habits_);
        map.put("District", district_);

        final Gson gson = new Gson();
        // The JSON logged here is taken from the map at this moment, so it holds only the fields
        // put above. The document, residential, Samagra, image, city and identifier fields added
        // afterwards are not in the log line.
        String jsonData = gson.toJson(map);
        Log.e("SignUp", "Request: " + jsonData);
        map.put("Upload_aadhar_back", aadhar_back);
        map.put("Upload_aadhar_front", aadhar_front);
        map.put("Residentail_Aaddress", residential_address_);
        map.put("Samagra_id", samagra_id);
        map.put("user_Image_1", user_image_1);
        map.put("user_Image_2", user_image_2);
        map.put("user_Image_3", user_image_3);
        map.put("user_Image_4", user_image_4);
        map.put("City", city_);
        // unique_id and user_id each get the result of their own generateUniqueNumber call rather
        // than one shared value.
        map.put("unique_id", SimpleUtility.generateUniqueNumber());
        map.put("user_id", SimpleUtility.generateUniqueNumber());


        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/user_sing_up.php", map, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    // Success depends on 'message', not 'status'. Any other message is forwarded
                    // verbatim to the caller, and a missing 'message' throws into the catch.
                    if (message.contentEquals("done")) {
                        progressDialog.dismiss();
                        insertResultCall.on_susess();

                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                        insertResultCall.on_failed(message);
                    }


                } catch (Exception e) {
                    Log.e("reponwer", e.toString());
                    progressDialog.dismiss();
                    Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                    insertResultCall.on_failed(e.toString());
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();

                Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                insertResultCall.on_failed(error);


            }
        });
    }

    /**
     * Posts name, user_ki_id and liked_user_id with the same non-cancelable dialog and 'done'
     * success test as sign_up. Failures show a toast and forward the server message, exception
     * text or transport error.
     */
    public static void add_to_wishlist(Context context, String user_ki_id, String name, String liked_user_id, LoginResultCall insertResultCall) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait......");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX = new ServerX();
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("user_ki_id", user_ki_id);
        map.put("liked_user_id", liked_user_id);


        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/add_to_wish_list.php", map, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    // Only the exact text 'done' counts; a reply like {"message":"Done"} goes to
                    // on_failed with "Done" as its argument.
                    if (message.contentEquals("done")) {
                        progressDialog.dismiss();
                        insertResultCall.on_susess();

                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                        insertResultCall.on_failed(message);
                    }


                } catch (Exception e) {
                    Log.e("repon", e.toString());
                    progressDialog.dismiss();
                    Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                    insertResultCall.on_failed(e.toString());
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();

                Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                insertResultCall.on_failed(error);


            }
        });
    }

    /**
     * Posts jisne_dekha_uski_id and jisko_dekha_uski_id under keys of the same names. The dialog
     * is non-cancelable, so the screen stays blocked until a reply or a transport failure arrives.
     */
    public static void add_to_view(Context context, String jisne_dekha_uski_id, String jisko_dekha_uski_id, LoginResultCall loginResultCall) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait......");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX = new ServerX();
        Map<String, String> map = new HashMap<>();
        map.put("jisne_dekha_uski_id", jisne_dekha_uski_id);
        map.put("jisko_dekha_uski_id", jisko_dekha_uski_id);


        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/add_to_viewers_list.php", map, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    if (message.contentEquals("done")) {
                        progressDialog.dismiss();
                        loginResultCall.on_susess();

                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                        loginResultCall.on_failed(message);
                    }


                } catch (Exception e) {
                    Log.e("repon", e.toString());
                    progressDialog.dismiss();
                    Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                    loginResultCall.on_failed(e.toString());
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();

                Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                loginResultCall.on_failed(error);


            }
        });
    }

    /**
     * Posts seven booking fields, all as strings. total_amt and booking_time go out unchanged, so
     * their formatting is up to the caller. Result handling matches sign_up: 'done' is success,
     * and anything else shows a toast and reaches on_failed.
     */
    public static void vender_offline_booking_insert_api(Context context,
                                                         String shop_id,
                                                         String service_id,
                                                         String service_name,
                                                         String user_name,
                                                         String user_phone,
                                                         String total_amt, String booking_time, LoginResultCall insertResultCall) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait......");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("shop_id", shop_id);
        mMap.put("service_id", service_id);
        mMap.put("service_name", service_name);
        mMap.put("user_name", user_name);
        mMap.put("user_phone", user_phone);
        mMap.put("total_amt", total_amt);
        mMap.put("booking_time", booking_time);


        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/offline_booking_insert_list.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    if (message.contentEquals("done")) {
                        progressDialog.dismiss();
                        insertResultCall.on_susess();

                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                        insertResultCall.on_failed(message);
                    }


                } catch (Exception e) {
                    Log.e("repon", e.toString());
                    progressDialog.dismiss();
                    Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                    insertResultCall.on_failed(e.toString());
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();

                Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                insertResultCall.on_failed(error);


            }
        });
    }

    /**
     * Posts id, coloum and table to the delete endpoint that delete_data also calls, using post
     * rather than delete. Here a 'message' of 'done' counts as success, and failures show a toast
     * and reach on_failed.
     */
    public static void vender_sub_service_list_insert_api(Context context, String id, String coloum, String table, LoginResultCall insertResultCall) {

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait......");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("id", id);
        mMap.put("coloum", coloum);
        mMap.put("table", table);


        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/delete_data.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("delete response", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    if (message.contentEquals("done")) {
                        progressDialog.dismiss();
                        insertResultCall.on_susess();

                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                        insertResultCall.on_failed(message);
                    }


                } catch (Exception e) {
                    Log.e("repon", e.toString());
                    progressDialog.dismiss();
                    Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                    insertResultCall.on_failed(e.toString());
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();

                Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                insertResultCall.on_failed(error);


            }
        });

    }

    /**
     * Sends a delete request naming the row by liked_user_id and user_ki_id, together with table
     * and coloum. It shows no dialog or toast and needs no Context. Success is recognized only by
     * the exact message 'category is deleted'. Any other message, the parse exception text or the
     * transport error goes to on_failed.
     */
    public static void delete_data(String table, String coloum, String liked_user_id, String user_ki_id, LoginResultCall insertResultCall) {

        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();

        mMap.put("liked_user_id", liked_user_id);
        mMap.put("user_ki_id", user_ki_id);
        mMap.put("table", table);
        mMap.put("coloum", coloum);
        // Uses ServerX.delete, while vender_sub_service_list_insert_api reaches this same endpoint
        // through post and expects 'done' instead.
        serverX.delete("https://www.matchmaking-api.example/Rishta_pakka/delete_data.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("abace", response);
                try {

                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    if (message.contentEquals("category is deleted")) {

                        insertResultCall.on_susess();
                    } else {
                        insertResultCall.on_failed(message);
                    }

                } catch (Exception e) {
                    Log.e("abcd", e.toString());
                    insertResultCall.on_failed(e.toString());
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("abcd", error);

                insertResultCall.on_failed(error);
            }
        });
    }

    /**
     * Posts service_name, sub_service_name, user_id and sub_cat_id without a progress dialog.
     * Failure toasts still use context, so it has to be usable when the reply arrives. A parse
     * failure passes the fixed 'try again' instead of the exception text.
     */
    public static void vender_service_list(Context context, String service_name, String sub_service_name, String user_id, String sub_cat_id, LoginResultCall loginResultCall) {
        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("service_name", service_name);
        mMap.put("sub_service_name", sub_service_name);
        mMap.put("user_id", user_id);
        mMap.put("sub_cat_id", sub_cat_id);
        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/inset_vender_service_list.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    // On success no toast is shown; only the caller's on_susess runs.
                    if (message.contentEquals("done")) {
                        loginResultCall.on_susess();
                    } else {

                        Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                        loginResultCall.on_failed(message);
                    }
                } catch (Exception e) {
                    Log.e("repon", e.toString());
                    loginResultCall.on_failed("try again");
                    Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                loginResultCall.on_failed(error);


            }
        });
    }


    /**
     * Filtered listing bound into recycler_product. Unlike serach_data_list, every status other
     * than '1' counts as failure, with a 'NO User Find' toast. The adapter wrappers neither
     * dismiss the dialog nor react to Failed, so the dialog closes only through the explicit
     * dismiss calls in this handler.
     */
    public static void get_all_data_list(Context context, String age, String occupation, String religon, String cast, String state, String district, RecyclerView recycler_product, int row,
                                         Boolean vertical, rec_inter recInter) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        // Keys mix capitalized names ('Age', 'Occupation', 'District') with lowercase 'state' and
        // are sent exactly as written.
        mMap.put("Age", age);
        mMap.put("Occupation", occupation);
        mMap.put("Religon", religon);
        mMap.put("Cast", cast);
        mMap.put("state", state);
        mMap.put("District", district);

        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/get_all_data.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("respone_abc - get_all_data_list.php", response);
                try {
                    JSONObject object = new JSONObject(response);

                    String result = object.getString("status");
                    if (result.contentEquals("1")) {

                        String list = object.getString("list");

                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());

                        if (vertical) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            recycler_product.setHasFixedSize(true);
                            recycler_product.setLayoutManager(layoutManager);

                            // The wrapper only forwards get_view; its empty Failed means
                            // adapter-side failures never reach recInter from here.
                            CommonAdapter sub_categories_adapter = new CommonAdapter(context, headCategories, row, new rec_inter() {
                                @Override
                                public void get_view(Context context, View view, int i, List<CommanModal> item) {
                                    recInter.get_view(context, view, i, item);


                                }

                                @Override
                                public void Failed(String str) {

                                }
                            });
                            recycler_product.setAdapter(sub_categories_adapter);

                        } else {

                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                            recycler_product.setHasFixedSize(true);
                            recycler_product.setLayoutManager(layoutManager);

                            CommonAdapter sub_categories_adapter = new CommonAdapter(context, headCategories, row, new rec_inter() {
                                @Override
                                public void get_view(Context context, View view, int i, List<CommanModal> item) {

                                    recInter.get_view(context, view, i, item);

                                }

                                @Override
                                public void Failed(String str) {

                                }
                            });
                            recycler_product.setAdapter(sub_categories_adapter);

                        }
                        // This is the only dismiss on the success path, since neither wrapper
                        // closes the dialog in this method.
                        progressDialog.dismiss();

                    } else {
                        // Every status other than '1', including '0', lands here and reports 'try
                        // agian' to recInter.
                        Log.e("error123", "12323");
                        recInter.Failed("try agian");
                        Toast.makeText(context, "NO User Find", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    Log.e("error123", e.toString());
                    progressDialog.dismiss();
                    recInter.Failed("try agian");

                    Toast.makeText(context, "try again login failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();

                Toast.makeText(context, "try agian", Toast.LENGTH_SHORT).show();
                recInter.Failed(error);

            }
        });

    }


    /**
     * Sends only table to the listing endpoint that get_all_data_list uses, with no filter fields.
     * The reply is handled identically: '1' binds a vertical or horizontal list, and anything else
     * reports 'try agian' to recInter.
     */
    public static void search_data_list(Context context, String table, RecyclerView recycler_product, int row,
                                        Boolean vertical, rec_inter recInter) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("table", table);

        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/get_all_data.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("respone_abc - search_data_list.php", response);
                try {
                    JSONObject object = new JSONObject(response);

                    String result = object.getString("status");
                    if (result.contentEquals("1")) {

                        String list = object.getString("list");


                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());


                        if (vertical) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            recycler_product.setHasFixedSize(true);
                            recycler_product.setLayoutManager(layoutManager);

                            CommonAdapter sub_categories_adapter = new CommonAdapter(context, headCategories, row, new rec_inter() {
                                @Override
                                public void get_view(Context context, View view, int i, List<CommanModal> item) {
                                    recInter.get_view(context, view, i, item);


                                }

                                @Override
                                public void Failed(String str) {

                                }
                            });
                            recycler_product.setAdapter(sub_categories_adapter);

                        } else {

                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                            recycler_product.setHasFixedSize(true);
                            recycler_product.setLayoutManager(layoutManager);

                            CommonAdapter sub_categories_adapter = new CommonAdapter(context, headCategories, row, new rec_inter() {
                                @Override
                                public void get_view(Context context, View view, int i, List<CommanModal> item) {

                                    recInter.get_view(context, view, i, item);

                                }

                                @Override
                                public void Failed(String str) {

                                }
                            });
                            recycler_product.setAdapter(sub_categories_adapter);

                        }
                        progressDialog.dismiss();

                    } else {
                        Log.e("error123", "12323");
                        recInter.Failed("try agian");
                        Toast.makeText(context, "NO User Find", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    Log.e("error123", e.toString());
                    progressDialog.dismiss();
                    recInter.Failed("try agian");

                    Toast.makeText(context, "try again login failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();

                Toast.makeText(context, "try agian", Toast.LENGTH_SHORT).show();
                recInter.Failed(error);

            }
        });

    }


    /**
     * Same request and handling as search_data_list; the two differ only in the tag of the log
     * line that prints the raw reply.
     */
    public static void get_all_data_list2(Context context, String table, RecyclerView recycler_product, int row,
                                          Boolean vertical, rec_inter recInter) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("table", table);

        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/get_all_data.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("respone_abc - get_all_data_list2.php", response);
                try {
                    JSONObject object = new JSONObject(response);

                    String result = object.getString("status");
                    if (result.contentEquals("1")) {

                        String list = object.getString("list");


                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());


                        if (vertical) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            recycler_product.setHasFixedSize(true);
                            recycler_product.setLayoutManager(layoutManager);

                            CommonAdapter sub_categories_adapter = new CommonAdapter(context, headCategories, row, new rec_inter() {
                                @Override
                                public void get_view(Context context, View view, int i, List<CommanModal> item) {
                                    recInter.get_view(context, view, i, item);


                                }

                                @Override
                                public void Failed(String str) {

                                }
                            });
                            recycler_product.setAdapter(sub_categories_adapter);

                        } else {

                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                            recycler_product.setHasFixedSize(true);
                            recycler_product.setLayoutManager(layoutManager);

                            CommonAdapter sub_categories_adapter = new CommonAdapter(context, headCategories, row, new rec_inter() {
                                @Override
                                public void get_view(Context context, View view, int i, List<CommanModal> item) {

                                    recInter.get_view(context, view, i, item);

                                }

                                @Override
                                public void Failed(String str) {

                                }
                            });
                            recycler_product.setAdapter(sub_categories_adapter);

                        }
                        progressDialog.dismiss();

                    } else {
                        Log.e("error123", "12323");
                        recInter.Failed("try agian");
                        Toast.makeText(context, "NO User Find", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    Log.e("error123", e.toString());
                    progressDialog.dismiss();
                    recInter.Failed("try agian");

                    Toast.makeText(context, "try again login failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();

                Toast.makeText(context, "try agian", Toast.LENGTH_SHORT).show();
                recInter.Failed(error);

            }
        });

    }


    /**
     * Table-only listing laid out as a grid with grid_col_no columns instead of a linear list.
     * There is no orientation flag; status and error handling match get_all_data_list2.
     */
    public static void get_all_data_gride_list(Context context, String table, RecyclerView recycler_product, int row, int grid_col_no, rec_inter recInter) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("table", table);

        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/get_all_data.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("respone_abc - get_all_data_gride_list", response);
                try {
                    JSONObject object = new JSONObject(response);

                    String result = object.getString("status");
                    if (result.contentEquals("1")) {

                        String list = object.getString("list");

                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());



                        // GridLayoutManager rejects a span count below 1 with
                        // IllegalArgumentException, which the catch reports as 'try agian'.
                        // Example: grid_col_no = 2 with five records gives three rows of cells,
                        // the last holding one item.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, grid_col_no);
                        recycler_product.setHasFixedSize(true);
                        recycler_product.setLayoutManager(gridLayoutManager);

                        CommonAdapter sub_categories_adapter = new CommonAdapter(context, headCategories, row, new rec_inter() {
                            @Override
                            public void get_view(Context context, View view, int i, List<CommanModal> item) {

                                recInter.get_view(context, view, i, item);

                            }

                            @Override
                            public void Failed(String str) {

                            }
                        });
                        recycler_product.setAdapter(sub_categories_adapter);


                        progressDialog.dismiss();

                    } else {
                        Log.e("error123", "12323");
                        recInter.Failed("try agian");
                        Toast.makeText(context, "NO User Find", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    Log.e("error123", e.toString());
                    progressDialog.dismiss();
                    recInter.Failed("try agian");

                    Toast.makeText(context, "try again login failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();

                Toast.makeText(context, "try agian", Toast.LENGTH_SHORT).show();
                recInter.Failed(error);

            }
        });

    }

    /**
     * Grid listing from a join endpoint for the current user. user_ki_id is read through
     * SharePrefX under the key 'id', with '0' passed as the fallback argument, so the caller
     * supplies no user id.
     */
    public static void get_all_data_gride_list1(Context context, RecyclerView recycler_product, int row, int grid_col_no, rec_inter recInter) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        // The stored id is read when the request is built, so a value saved after this call does
        // not affect this request.
        mMap.put("user_ki_id", SharePrefX.getString(context, "id", "0"));
        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/fatch_data_with_join.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("respone_abc - get_all_data_gride_list1", response);
                try {
                    JSONObject object = new JSONObject(response);

                    String result = object.getString("status");
                    if (result.contentEquals("1")) {

                        String list = object.getString("list");

                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());




                        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, grid_col_no);
                        recycler_product.setHasFixedSize(true);
                        recycler_product.setLayoutManager(gridLayoutManager);

                        CommonAdapter sub_categories_adapter = new CommonAdapter(context, headCategories, row, new rec_inter() {
                            @Override
                            public void get_view(Context context, View view, int i, List<CommanModal> item) {

                                recInter.get_view(context, view, i, item);

                            }

                            @Override
                            public void Failed(String str) {

                            }
                        });
                        recycler_product.setAdapter(sub_categories_adapter);


                        progressDialog.dismiss();

                    } else {
                        Log.e("error123", "12323");
                        recInter.Failed("try agian");
                        Toast.makeText(context, "NO User Find", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    Log.e("error123", e.toString());
                    progressDialog.dismiss();
                    recInter.Failed("try agian");

                    Toast.makeText(context, "try again login failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();

                Toast.makeText(context, "try agian", Toast.LENGTH_SHORT).show();
                recInter.Failed(error);

            }
        });

    }

    /**
     * Grid listing of profiles. The request sends no form fields, and the result handling matches
     * get_all_data_gride_list.
     */
    public static void View_all_profile(Context context, RecyclerView recycler_product, int row, int grid_col_no, rec_inter recInter) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX = new ServerX();
        // The map is left empty on purpose of the call shape: the endpoint receives no fields from
        // this method.
        Map<String, String> mMap = new HashMap<>();

        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/View_profile_data.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("respone_abc - View_all_profile", response);
                try {
                    JSONObject object = new JSONObject(response);

                    String result = object.getString("status");
                    if (result.contentEquals("1")) {

                        String list = object.getString("list");

                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());




                        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, grid_col_no);
                        recycler_product.setHasFixedSize(true);
                        recycler_product.setLayoutManager(gridLayoutManager);

                        CommonAdapter sub_categories_adapter = new CommonAdapter(context, headCategories, row, new rec_inter() {
                            @Override
                            public void get_view(Context context, View view, int i, List<CommanModal> item) {

                                recInter.get_view(context, view, i, item);

                            }

                            @Override
                            public void Failed(String str) {

                            }
                        });
                        recycler_product.setAdapter(sub_categories_adapter);


                        progressDialog.dismiss();

                    } else {
                        Log.e("error123", "12323");
                        recInter.Failed("try agian");
                        Toast.makeText(context, "NO User Find", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    Log.e("error123", e.toString());
                    progressDialog.dismiss();
                    recInter.Failed("try agian");

                    Toast.makeText(context, "try again login failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();

                Toast.makeText(context, "try agian", Toast.LENGTH_SHORT).show();
                recInter.Failed(error);

            }
        });

    }

    /**
     * Headless variant of the table listing: there is no dialog, toast or RecyclerView, and the
     * decoded list goes straight to productListCall.Susess. Any parse failure or non-'1' status
     * becomes the fixed 'try agian', while a transport failure passes the raw error.
     */
    public static void get_all_data(Context context, String table, ProductListCall productListCall) {

        Map<String, String> mMap = new HashMap<>();
        mMap.put("table", table);
        ServerX serverX = new ServerX();
        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/get_all_data.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("1235", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    if (status.contentEquals("1")) {
                        String list = object.getString("list");

                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());

                        productListCall.Susess(headCategories);


                    } else {
                        productListCall.Failed("try agian");
                    }

                } catch (Exception e) {
                    Log.e("dafafds", e.toString());
                    productListCall.Failed("try agian");
                }

            }

            @Override
            public void on_failed(String error) {
                productListCall.Failed(error);

            }
        });
    }



    /**
     * Posts id, table and column (sent under the key 'coloum') and hands the decoded 'list' to
     * productListCall. Status '1' succeeds and '0' yields 'data not found'; other statuses call
     * nothing. Only JSONException is caught, so an unchecked exception from Gson, such as
     * JsonSyntaxException for malformed list text, leaves this handler without calling any
     * callback.
     */
    public static void Likes(String table, String column,String id, ProductListCall productListCall){
        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("id", id);
        mMap.put("table", table);
        mMap.put("coloum", column);
        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/views.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("12213", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    if (status.contentEquals("1")) {
                        Log.e("12213", "pawam");
                        String list = object.getString("list");

                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());


                        productListCall.Susess(headCategories);
                    } else if (status.contentEquals("0")) {

                        productListCall.Failed("data not found");

                    }
                } catch (JSONException e) {
                    productListCall.Failed(e.toString());
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("abcd", error);
                productListCall.Failed(error);

            }
        });


    }


    /**
     * Listing filtered by one column, bound into recycler_product. Otherwise the flow matches
     * serach_data_list, including the dismiss inside the vertical wrapper and no callback for
     * statuses other than '1' and '0'.
     */
    public static void filer_data_list(Context context, String table, String coloum, String id, RecyclerView recycler_product, int row,
                                       Boolean vertical, rec_inter recInter) {
        // A null context returns before any dialog, request or callback, so the caller gets no
        // answer at all in that case.
        if (context == null) {
            return;
        }

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("id", id);
        mMap.put("table", table);
        mMap.put("coloum", coloum);
        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/filter_1.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("12213", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    if (status.contentEquals("1")) {
                        String list = object.getString("list");

                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());

                        if (vertical) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            recycler_product.setHasFixedSize(true);
                            recycler_product.setLayoutManager(layoutManager);

                            CommonAdapter sub_categories_adapter = new CommonAdapter(context, headCategories, row, new rec_inter() {
                                @Override
                                public void get_view(Context context, View view, int i, List<CommanModal> item) {
                                    recInter.get_view(context, view, i, item);
                                    // In the vertical branch the first forwarded get_view also
                                    // closes the dialog; the later dismiss after the if/else
                                    // covers the horizontal branch.
                                    progressDialog.dismiss();

                                }

                                @Override
                                public void Failed(String str) {
                                    progressDialog.dismiss();

                                }
                            });
                            recycler_product.setAdapter(sub_categories_adapter);

                        } else {

                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                            recycler_product.setHasFixedSize(true);
                            recycler_product.setLayoutManager(layoutManager);

                            CommonAdapter sub_categories_adapter = new CommonAdapter(context, headCategories, row, new rec_inter() {
                                @Override
                                public void get_view(Context context, View view, int i, List<CommanModal> item) {

                                    recInter.get_view(context, view, i, item);

                                }

                                @Override
                                public void Failed(String str) {
                                    progressDialog.dismiss();
                                }
                            });
                            recycler_product.setAdapter(sub_categories_adapter);

                        }
                        // Closes the dialog for both orientations once the adapter is set; extra
                        // dismiss calls after that have no effect.
                        progressDialog.dismiss();
                    } else if (status.contentEquals("0")) {

                        progressDialog.dismiss();
                        recInter.Failed("data not found");

                    }
                } catch (Exception e) {
                    recInter.Failed(e.toString());
                    progressDialog.dismiss();

                }

            }

            @Override
            public void on_failed(String error) {
                Log.e("abcd", error);
                progressDialog.dismiss();
                recInter.Failed(error);
            }
        });
    }

    /**
     * Sends the same filter request as filer_data_list but returns the decoded list through
     * productListCall instead of binding a view, so it needs no Context or dialog.
     */
    public static void filer_data(String table, String coloum, String id, ProductListCall productListCall) {

        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("id", id);
        mMap.put("table", table);
        mMap.put("coloum", coloum);
        // below line convert to json object
        JSONObject jsonObject = new JSONObject(mMap);
        // Only this log line uses the JSON text; the request below still sends mMap itself.
        Log.e("filer_data - filter_1 - data" , jsonObject.toString());

        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/filter_1.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("filer_data - filter_1" , response);
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    // Status '1' delivers the list, '0' delivers 'data not found', and other
                    // statuses deliver nothing; only JSONException is caught, as in Likes.
                    if (status.contentEquals("1")) {
                        Log.e("12213", "pawam");
                        String list = object.getString("list");

                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());


                        productListCall.Susess(headCategories);
                    } else if (status.contentEquals("0")) {

                        productListCall.Failed("data not found");

                    }
                } catch (JSONException e) {
                    productListCall.Failed(e.toString());
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("abcd", error);
                productListCall.Failed(error);

            }
        });
    }

    /**
     * Fetches members by date. date goes under the literal key 'd/m/y', next to user_details and
     * date_time. Status handling and the JSONException-only catch are the same as in Likes.
     */
    public static void filer_data_new_join_member(String user_details, String date_time, String date, ProductListCall productListCall) {

        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        // The key contains slashes exactly as written; the date string itself is sent as given,
        // with no formatting applied here.
        mMap.put("d/m/y", date);
        mMap.put("user_details", user_details);
        mMap.put("date_time", date_time);
        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/new_join_member.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("join", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    if (status.contentEquals("1")) {
                        Log.e("12213", "pawam");
                        String list = object.getString("list");

                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());


                        productListCall.Susess(headCategories);
                    } else if (status.contentEquals("0")) {

                        productListCall.Failed("data not found");

                    }
                } catch (JSONException e) {
                    productListCall.Failed(e.toString());
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("abcd", error);
                productListCall.Failed(error);

            }
        });
    }

    /**
     * Posts gender, table and coloum to a separate endpoint. Reply handling, including the
     * JSONException-only catch, matches Likes.
     */
    public static void filer_data1(String table, String coloum, String gender, ProductListCall productListCall) {

        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("gender", gender);
        mMap.put("table", table);
        mMap.put("coloum", coloum);
        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/show_data.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("check", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    if (status.contentEquals("1")) {
                        Log.e("12213", "pawam");
                        String list = object.getString("list");

                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());


                        productListCall.Susess(headCategories);
                    } else if (status.contentEquals("0")) {

                        productListCall.Failed("data not found");

                    }
                } catch (JSONException e) {
                    productListCall.Failed(e.toString());
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("abcd", error);
                productListCall.Failed(error);

            }
        });
    }


    /**
     * Two-condition filter: coloum pairs with condition1 and coloum2 with condition2 in the form.
     * Unlike the JSONException-only handlers, this catch takes any Exception, so Gson errors also
     * reach productListCall.Failed with their text.
     */
    public static void filer_data_3(Context context, String table, String coloum, String condition1, String coloum2, String condition2, ProductListCall productListCall) {

        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("table", table);
        mMap.put("condition1", condition1);
        mMap.put("condition2", condition2);
        mMap.put("coloum", coloum);
        mMap.put("coloum2", coloum2);
        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/filter_3.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("12213asas", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    if (status.contentEquals("1")) {
                        String list = object.getString("list");

                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());


                        productListCall.Susess(headCategories);
                    } else if (status.contentEquals("0")) {

                        productListCall.Failed("data not found");

                    }
                } catch (Exception e) {
                    productListCall.Failed(e.toString());
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("abcd", error);
                productListCall.Failed(error);

            }
        });
    }

    /**
     * Same form and handling as filer_data_3, but posted to the two-condition endpoint that
     * filer_data_list_2 also uses.
     */
    public static void filer_data_2(Context context, String table, String coloum, String condition1, String coloum2, String condition2, ProductListCall productListCall) {

        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("table", table);
        mMap.put("condition1", condition1);
        mMap.put("condition2", condition2);
        mMap.put("coloum", coloum);
        mMap.put("coloum2", coloum2);
        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/filter_2.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("12213", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    if (status.contentEquals("1")) {
                        String list = object.getString("list");

                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());


                        productListCall.Susess(headCategories);
                    } else if (status.contentEquals("0")) {

                        productListCall.Failed("data not found");

                    }
                } catch (Exception e) {
                    productListCall.Failed(e.toString());
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("abcd", error);
                productListCall.Failed(error);

            }
        });
    }

    /**
     * Sends a put with table, plane_key, filed_1 and id, with no dialog or toast. Success needs
     * the exact message 'category is Update'. Every failure path, including transport errors,
     * reports only the fixed string 'try', so callers get no error detail.
     */
    public static void decrement(Context context, String table, String plane_key,
                                 String filed_1, String id, LoginResultCall insertResultCall) {

        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("table", table);
        mMap.put("plane_key", plane_key);
        mMap.put("filed_1", filed_1);
        mMap.put("id", id);


        // put is used instead of post; the form map is built the same way as for the post calls.
        serverX.put("https://www.matchmaking-api.example/Rishta_pakka/decrement.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon", response);
                try {
                    JSONObject gson = new JSONObject(response);
                    String message = gson.getString("message");
                    if (message.contentEquals("category is Update")) {


                        insertResultCall.on_susess();
                    } else {

                        insertResultCall.on_failed("try");

                    }


                } catch (Exception e) {
                    Log.e("repon", e.toString());

                    insertResultCall.on_failed("try");
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);

                insertResultCall.on_failed("try");
            }
        });
    }

    /**
     * Two-condition filter bound into a RecyclerView. The dialog is dismissed as soon as the list
     * is decoded, before the layout manager and adapter are set up, and again later. In both
     * orientations the wrapper's Failed dismisses but does not notify recInter.
     */
    public static void filer_data_list_2(Context context, String table, String coloum, String condition1, String coloum2, String condition2, RecyclerView recycler_product, int row,
                                         Boolean vertical, rec_inter recInter) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("table", table);
        mMap.put("condition1", condition1);
        mMap.put("condition2", condition2);
        mMap.put("coloum", coloum);
        mMap.put("coloum2", coloum2);
        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/filter_2.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("12213", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("status");
                    if (status.contentEquals("1")) {
                        String list = object.getString("list");

                        List<CommanModal> headCategories = new Gson().fromJson(list,
                                new TypeToken<List<CommanModal>>() {
                                }.getType());
                        // Closing the dialog here means it is gone even if building the layout or
                        // adapter below throws; that error still reaches recInter through the
                        // catch.
                        progressDialog.dismiss();

                        if (vertical) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            recycler_product.setHasFixedSize(true);
                            recycler_product.setLayoutManager(layoutManager);

                            CommonAdapter sub_categories_adapter = new CommonAdapter(context, headCategories, row, new rec_inter() {
                                @Override
                                public void get_view(Context context, View view, int i, List<CommanModal> item) {
                                    recInter.get_view(context, view, i, item);


                                }

                                @Override
                                public void Failed(String str) {
                                    progressDialog.dismiss();
                                }
                            });
                            recycler_product.setAdapter(sub_categories_adapter);

                        } else {
                            progressDialog.dismiss();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                            recycler_product.setHasFixedSize(true);
                            recycler_product.setLayoutManager(layoutManager);

                            CommonAdapter sub_categories_adapter = new CommonAdapter(context, headCategories, row, new rec_inter() {
                                @Override
                                public void get_view(Context context, View view, int i, List<CommanModal> item) {

                                    recInter.get_view(context, view, i, item);

                                }

                                @Override
                                public void Failed(String str) {
                                    progressDialog.dismiss();
                                }
                            });
                            recycler_product.setAdapter(sub_categories_adapter);

                        }
                        progressDialog.dismiss();
                    } else if (status.contentEquals("0")) {

                        progressDialog.dismiss();
                        recInter.Failed("data not found");

                    }
                } catch (Exception e) {
                    recInter.Failed(e.toString());
                    progressDialog.dismiss();

                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("abcd", error);
                progressDialog.dismiss();
                recInter.Failed(error);
            }
        });

    }


    /**
     * Put of three field/value pairs for row id. The third value is sent under
     * 'profile_image_value', while its field name goes under 'filed_3'. Success needs 'category is
     * Update'. The toast suffixes 1, 2 and 3 tell apart the server-rejection, parse-failure and
     * transport-failure paths.
     */
    public static void vender_profile_image_update_api(Context context, String
            table, String
                                                               filed_1, String
                                                               filed_value_1, String
                                                               filed_2, String
                                                               filed_value_2, String
                                                               filed_3, String
                                                               filed_value3, String id, LoginResultCall insertResultCall) {

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait......");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("table", table);
        mMap.put("filed_1", filed_1);
        mMap.put("filed_value_1", filed_value_1);
        mMap.put("filed_2", filed_2);
        mMap.put("filed_value_2", filed_value_2);
        mMap.put("filed_3", filed_3);
        // The key here does not follow the filed_value_N pattern of the first two values; code
        // that reads this form looks for 'profile_image_value'.
        mMap.put("profile_image_value", filed_value3);
        mMap.put("id", id);


        serverX.put("https://www.matchmaking-api.example/Rishta_pakka/insert_vender_Upload_profie_pic.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    if (message.contentEquals("category is Update")) {

                        progressDialog.dismiss();
                        insertResultCall.on_susess();

                    } else {


                        progressDialog.dismiss();
                        Toast.makeText(context, "try again 1", Toast.LENGTH_SHORT).show();
                        insertResultCall.on_failed(message);

                    }


                } catch (Exception e) {
                    Log.e("repon", e.toString());
                    progressDialog.dismiss();
                    Toast.makeText(context, "try again 2 ", Toast.LENGTH_SHORT).show();
                    insertResultCall.on_failed(e.toString());
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();
                Toast.makeText(context, "try again 3", Toast.LENGTH_SHORT).show();
                insertResultCall.on_failed(error);


            }
        });
    }

    /**
     * Single-field update where the table is fixed to 'vender' and the row id comes from
     * SharePrefX under 'id' (fallback argument '0'), so only the field and value are passed in.
     * context is used only for that preference read; no dialog or toast appears.
     */
    public static void singal_update(Context context, String
            filed_1,
                                     String
                                             filed_value_1, LoginResultCall insertResultCall) {

        String id_ = SharePrefX.getString(context, "id", "0");

        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("table", "vender");
        mMap.put("filed_1", filed_1);
        mMap.put("filed_value_1", filed_value_1);
        mMap.put("id", id_);

        serverX.put("https://www.matchmaking-api.example/Rishta_pakka/update_1.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    // Only 'category is Update' counts as success; anything else, including a
                    // parse error, reports the fixed 'try'.
                    if (message.contentEquals("category is Update")) {


                        insertResultCall.on_susess();
                    } else {

                        insertResultCall.on_failed("try");

                    }


                } catch (Exception e) {
                    Log.e("repon", e.toString());

                    insertResultCall.on_failed("try");
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);

                insertResultCall.on_failed("try");
            }
        });
    }

    /**
     * Single-field put to its own endpoint, with the caller choosing table and id. Every failure
     * reports 'try'; in the catch the stack trace is printed in addition to the log line.
     */
    public static void date_update(Context context, String
            table,
                                   String
                                           filed_1,
                                   String
                                           filed_value_1,
                                   String
                                           id, LoginResultCall insertResultCall) {

        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("table", table);
        mMap.put("filed_1", filed_1);
        mMap.put("filed_value_1", filed_value_1);
        mMap.put("id", id);

        serverX.put("https://www.matchmaking-api.example/Rishta_pakka/date_update.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    if (message.contentEquals("category is Update")) {


                        insertResultCall.on_susess();
                    } else {

                        insertResultCall.on_failed("try");

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("repon", e.toString());

                    insertResultCall.on_failed("try");
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);

                insertResultCall.on_failed("try");
            }
        });
    }

    /**
     * Same request shape as singal_update, but the caller supplies table and id instead of the
     * fixed table and the stored id.
     */
    public static void singal_update_1(Context context, String
            table,
                                       String
                                               filed_1,
                                       String
                                               filed_value_1,
                                       String
                                               id, LoginResultCall insertResultCall) {

        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("table", table);
        mMap.put("filed_1", filed_1);
        mMap.put("filed_value_1", filed_value_1);
        mMap.put("id", id);

        serverX.put("https://www.matchmaking-api.example/Rishta_pakka/update_1.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    if (message.contentEquals("category is Update")) {


                        insertResultCall.on_susess();
                    } else {

                        insertResultCall.on_failed("try");

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("repon", e.toString());

                    insertResultCall.on_failed("try");
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);

                insertResultCall.on_failed("try");
            }
        });
    }

    /**
     * Two-field variant: it sends filed_1/filed_value_1 and filed_2/filed_value_2 for row id to
     * the two-field update endpoint, which doble_update also uses. No dialog is shown, and every
     * failure reports 'try'.
     */
    public static void singal_update_2(Context context, String
            table,
                                       String
                                               filed_1,
                                       String
                                               filed_value_1,
                                       String
                                               filed_2,
                                       String
                                               filed_value_2,
                                       String
                                               id, LoginResultCall insertResultCall) {

        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("table", table);
        mMap.put("filed_1", filed_1);
        mMap.put("filed_value_1", filed_value_1);
        mMap.put("filed_2", filed_2);
        mMap.put("filed_value_2", filed_value_2);
        mMap.put("id", id);

        serverX.put("https://www.matchmaking-api.example/Rishta_pakka/update_2.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    if (message.contentEquals("category is Update")) {


                        insertResultCall.on_susess();
                    } else {

                        insertResultCall.on_failed("try");

                    }


                } catch (Exception e) {
                    Log.e("repon", e.toString());

                    insertResultCall.on_failed("try");
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);

                insertResultCall.on_failed("try");
            }
        });
    }

    /**
     * Two-field put with the same form shape as singal_update_2, sent to its own endpoint. It uses
     * the same 'category is Update' success test and the same 'try' failures.
     */
    public static void update_profile_pic(Context context, String
            table,
                                          String
                                                  filed_1,
                                          String
                                                  filed_value_1,
                                          String
                                                  filed_2,
                                          String
                                                  filed_value_2,
                                          String
                                                  id, LoginResultCall insertResultCall) {

        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("table", table);
        mMap.put("filed_1", filed_1);
        mMap.put("filed_value_1", filed_value_1);
        mMap.put("filed_2", filed_2);
        mMap.put("filed_value_2", filed_value_2);

        mMap.put("id", id);

        serverX.put("https://www.matchmaking-api.example/Rishta_pakka/update_profile_pic.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    if (message.contentEquals("category is Update")) {


                        insertResultCall.on_susess();
                    } else {

                        insertResultCall.on_failed("try");

                    }


                } catch (Exception e) {
                    Log.e("repon", e.toString());

                    insertResultCall.on_failed("try");
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);

                insertResultCall.on_failed("try");
            }
        });
    }

    /**
     * Two-field update whose values are Doubles, sent to the same endpoint as singal_update_2. It
     * shows a non-cancelable dialog. On success the caller's on_susess runs before dismiss, so the
     * dialog is still visible while that callback executes.
     */
    public static void doble_update(Context context, String
            table,
                                    String
                                            filed_1,
                                    Double
                                            filed_value_1,
                                    String
                                            filed_2,

                                    Double
                                            filed_value_2,
                                    String
                                            id, LoginResultCall insertResultCall) {


        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait........");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();




        ServerX serverX = new ServerX();
        // raw map: holds Double values alongside strings
        Map mMap = new HashMap<>();
        // Keys match singal_update_2's form, so the two methods differ only in the value types
        // they put and in the dialog.
        mMap.put("table", table);
        mMap.put("filed_1", filed_1);
        mMap.put("filed_value_1", filed_value_1);
        mMap.put("filed_2", filed_2);
        mMap.put("filed_value_2", filed_value_2);
        mMap.put("id", id);

        serverX.put("https://www.matchmaking-api.example/Rishta_pakka/update_2.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    if (message.contentEquals("category is Update")) {


                        insertResultCall.on_susess();

                        // If the caller's on_susess throws, this dismiss is skipped, and the catch
                        // then dismisses the dialog and also calls on_failed('try').
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        insertResultCall.on_failed("try");

                    }


                } catch (Exception e) {
                    progressDialog.dismiss();
                    Log.e("repon", e.toString());

                    insertResultCall.on_failed("try");
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();
                insertResultCall.on_failed("try");
            }
        });
    }

    /**
     * Puts the editable profile fields for row id and treats the message 'done' as success. As in
     * doble_update, the caller's on_susess runs before the dialog is dismissed. All failure paths
     * report 'try'.
     */
    public static void update_profile(Context context, String gender, String height, String name, String about_me,
                                      String age, String weight, String user_id, String drinking, String habits,
                                      String smoking, String family_person, String father_occupation,
                                      String mother_occupation, String married_sister, String married_brother,
                                      String family_total_income, String religion, String cast, String education,
                                      String income, String occupation, String employed, String dob, String id,
                                      String user_image1, LoginResultCall insertResultCall) {


        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait........");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        // Keys are sent exactly as spelled and capitalized here, such as 'Religon', 'D_O_B',
        // 'about_me' and 'user_Image_1'; they must match exactly for each value to arrive under
        // its field.
        mMap.put("Name", name);
        mMap.put("Height", height);
        mMap.put("Religon", religion);
        mMap.put("Cast", cast);
        mMap.put("gender", gender);
        mMap.put("Occupation", occupation);
        mMap.put("Education", education);
        mMap.put("Employed", employed);
        mMap.put("Family_Total_Income", family_total_income);
        mMap.put("Annual_Income", income);
        mMap.put("Married_Brother", married_brother);
        mMap.put("Married_Sister", married_sister);
        mMap.put("Mother_Occupation", mother_occupation);
        mMap.put("Family_Person", family_person);
        mMap.put("Father_Occupation", father_occupation);
        mMap.put("Smoking", smoking);
        mMap.put("Drinking", drinking);
        mMap.put("Age", age);
        mMap.put("about_me", about_me);
        mMap.put("weight", weight);
        mMap.put("Habits", habits);
        mMap.put("D_O_B", dob);
        mMap.put("user_Image_1", user_image1);
        mMap.put("id", id);

        serverX.put("https://www.matchmaking-api.example/Rishta_pakka/update_profile.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    if (message.contentEquals("done")) {

                        // The dialog is still showing during this callback and closes right after
                        // it returns.
                        insertResultCall.on_susess();

                        progressDialog.dismiss();
                    } else {

                        progressDialog.dismiss();
                        insertResultCall.on_failed("try");

                    }


                } catch (Exception e) {
                    progressDialog.dismiss();
                    Log.e("repon", e.toString());

                    insertResultCall.on_failed("try");
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();
                insertResultCall.on_failed("try");
            }
        });
    }

    /**
     * Puts name, contact, address and profile fields for the record named by unique_id. Success
     * needs 'done', and every failure reports 'try'.
     */
    public static void update_hero(Context context,
                                   String
                                           name,

                                   String
                                           email,
                                   String
                                           city,
                                   String
                                           address,

                                   String
                                           pin_code,
                                   String
                                           phone,
                                   String
                                           unique_id,
                                   String
                                           profile,
                                   LoginResultCall insertResultCall) {


        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait........");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("name", name);
        mMap.put("email", email);
        mMap.put("phone", phone);
        mMap.put("city", city);
        mMap.put("address", address);
        // pin_code is sent under the key 'pincode', without the underscore.
        mMap.put("pincode", pin_code);
        mMap.put("profile", profile);
        mMap.put("unique_id", unique_id);

        serverX.put("https://www.matchmaking-api.example/Rishta_pakka/update_hero_profile.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    if (message.contentEquals("done")) {

                        insertResultCall.on_susess();

                        progressDialog.dismiss();
                    } else {

                        progressDialog.dismiss();
                        insertResultCall.on_failed("try");

                    }


                } catch (Exception e) {
                    progressDialog.dismiss();
                    Log.e("repon", e.toString());

                    insertResultCall.on_failed("try");
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();
                insertResultCall.on_failed("try");
            }
        });
    }

    /**
     * Puts nine vendor profile fields keyed by unique_id, with the same 'done' test, the same
     * on_susess-before-dismiss order and the same 'try' failures as update_hero.
     */
    public static void update_vender_profile(Context context, String
                                                     name,
                                             String
                                                     phone,
                                             String
                                                     address,
                                             String city, String
                                                     pincode,
                                             String
                                                     password,
                                             String
                                                     email,
                                             String
                                                     state,
                                             String
                                                     unique_id,
                                             LoginResultCall insertResultCall) {


        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait........");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("name", name);
        mMap.put("phone", phone);
        mMap.put("address", address);
        mMap.put("city", city);
        mMap.put("pincode", pincode);
        mMap.put("password", password);
        mMap.put("email", email);
        mMap.put("state", state);
        mMap.put("unique_id", unique_id);



        serverX.put("https://www.matchmaking-api.example/Rishta_pakka/update_vender_profile.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    if (message.contentEquals("done")) {

                        insertResultCall.on_susess();

                        progressDialog.dismiss();
                    } else {

                        progressDialog.dismiss();
                        insertResultCall.on_failed("try");

                    }


                } catch (Exception e) {
                    progressDialog.dismiss();
                    Log.e("repon", e.toString());

                    insertResultCall.on_failed("try");
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();
                insertResultCall.on_failed("try");
            }
        });
    }

    /**
     * Posts a booking built from user, vendor and booking details. Coordinates are Doubles in a
     * raw map, and every other value is a String. Result handling matches sign_up: 'done' is
     * success; otherwise a toast appears and the message, exception text or transport error goes
     * to the caller.
     */
    public static void booking_request_genrate_api(Context context, String
            user_name,
                                                   String
                                                           user_phone_number,
                                                   String
                                                           user_email,
                                                   String
                                                           user_address,
                                                   String user_city,
                                                   String
                                                           user_pin_code,
                                                   Double
                                                           user_lat,
                                                   Double
                                                           user_log,
                                                   String
                                                           user_profile,
                                                   String
                                                           vender_name,
                                                   String
                                                           vender_phone,
                                                   String
                                                           vender_email,
                                                   String
                                                           vender_address,
                                                   String
                                                           vender_city, String
                                                           vender_pin_code,
                                                   Double
                                                           vender_lat,
                                                   Double
                                                           vender_log,
                                                   String
                                                           booking_date,
                                                   String
                                                           booking_status,
                                                   String
                                                           booking_otp,
                                                   String
                                                           vender_main_service, String user_id, String vender_uid, String
                                                           booking_id, String user_fmc_token, String
                                                           vender_fmc_token,
                                                   String booking_time, String vender_profile_image, String vender_serivce_charge, LoginResultCall insertResultCall) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait......");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        ServerX serverX = new ServerX();
        // raw map: holds Double coordinates alongside strings
        Map mMap = new HashMap<>();
        mMap.put("user_name", user_name);
        mMap.put("user_phone_number", user_phone_number);
        mMap.put("user_email", user_email);
        mMap.put("user_address", user_address);
        mMap.put("user_city", user_city);
        mMap.put("user_pin_code", user_pin_code);
        // Latitude and longitude go in as Double objects, so how they are written into the request
        // depends on how ServerX turns map values into text.
        mMap.put("user_lat", user_lat);
        mMap.put("user_log", user_log);
        mMap.put("user_profile", user_profile);
        mMap.put("vender_name", vender_name);
        mMap.put("vender_phone", vender_phone);
        mMap.put("vender_email", vender_email);
        mMap.put("vender_address", vender_address);
        mMap.put("vender_city", vender_city);
        mMap.put("vender_pin_code", vender_pin_code);
        mMap.put("vender_lat", vender_lat);
        mMap.put("vender_log", vender_log);
        mMap.put("booking_date", booking_date);
        mMap.put("booking_status", booking_status);
        mMap.put("booking_otp", booking_otp);
        mMap.put("vender_main_service", vender_main_service);
        mMap.put("user_id", user_id);
        mMap.put("vender_uid", vender_uid);
        mMap.put("booking_id", booking_id);
        mMap.put("user_fmc_token", user_fmc_token);
        mMap.put("vender_fmc_token", vender_fmc_token);
        mMap.put("vender_profile_image", vender_profile_image);
        mMap.put("booking_time", booking_time);
        // Keys are sent exactly as spelled here, including 'vender_serivce_charge' and the '_log'
        // suffixes, so the receiving side has to use the same names.
        mMap.put("vender_serivce_charge", vender_serivce_charge);


        serverX.post("https://www.matchmaking-api.example/Rishta_pakka/booking_request_genrate.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("repon", response);
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    if (message.contentEquals("done")) {
                        progressDialog.dismiss();
                        insertResultCall.on_susess();

                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                        insertResultCall.on_failed(message);
                    }


                } catch (Exception e) {
                    Log.e("repon", e.toString());
                    progressDialog.dismiss();
                    Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                    insertResultCall.on_failed(e.toString());
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("repon", error);
                progressDialog.dismiss();

                Toast.makeText(context, "try again ", Toast.LENGTH_SHORT).show();
                insertResultCall.on_failed(error);


            }
        });
    }

    /**
     * Deletes a user by id from 'user_details' with a delete request. Unlike the other dialogs in
     * this class, this one can be cancelled by the back key or an outside tap; no listener links
     * it to the request, so cancelling only hides it. Status '1' reports a fixed success text.
     * Every failure reports the same fixed text, dropping any server or transport detail.
     */
    public static void deleteUser(Context context, String userId, server_result_call call) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait......");
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
        Log.e("Api-delete_user-deleteUser" , userId+"");
        ServerX serverX = new ServerX();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("user_id", userId);
        mMap.put("table","user_details");
        serverX.delete("https://www.matchmaking-api.example/Rishta_pakka/delete_user.php", mMap, new server_result_call() {
            @Override
            public void on_susess(String response) {
                Log.e("delete_user - success", response);
                // Dismissing before parsing closes the dialog on every reply, whether or not it
                // parses.
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");

                    if (status.contentEquals("1")) {
                        // The caller gets a fixed sentence, not the server's reply; a status of
                        // '1' is the only success signal checked.
                        call.on_susess("User deleted successfully");
                        Toast.makeText(context, "User deleted successfully", Toast.LENGTH_SHORT).show();
                    } else {
                        call.on_failed("Failed to delete user");
                        Toast.makeText(context, "Failed to delete user", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("Api", e.toString());
                    call.on_failed("Failed to delete user");
                    Toast.makeText(context, "Failed to delete user", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void on_failed(String error) {
                Log.e("Api- delete_user - failed", error);
                progressDialog.dismiss();
                // The transport error is logged but not forwarded; the caller sees the same text
                // as for a rejected or unreadable reply.
                call.on_failed("Failed to delete user");
                Toast.makeText(context, "Failed to delete user", Toast.LENGTH_SHORT).show();
            }
        });
    }


}

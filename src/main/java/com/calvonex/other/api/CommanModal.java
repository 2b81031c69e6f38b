/*
 * Holds one record as a set of String fields and implements Serializable, so a whole instance can
 * go through Java serialization. Values come in through the single all-argument constructor or
 * through per-field setters, and go out through matching getters. No code here validates, parses,
 * trims or defaults anything, so nulls, empty strings and badly formed text are stored and
 * returned exactly as given. Callers that need numbers or dates must convert the strings
 * themselves.
 */
package com.calvonex.other.api;

import java.io.Serializable;

/**
 * There is no no-argument constructor, so every instance must be built with every constructor
 * argument. Default deserialization still works, because it only needs a no-argument constructor
 * in the first non-serializable superclass, which here is Object.
 */
public class CommanModal implements Serializable {
     /**
      * Fields are package-private, so any class in com.calvonex.other.api can read or overwrite
      * them directly without going through the setters.
      */
     String id, unique_id, self, gender, marital_status, Name, Whatsapp_no, Email_id, Height,Religon, Cast, Education, Occupation;
     /**
      * Every field is a String and starts as null. The constructor assigns every field, so after
      * construction a field is null only when null was passed for it.
      */
     String Annual_Income, Mother_tong, Habits, Family_details,Address ,state, City, District, Residentail_Aaddress, D_O_B, subscription_ststus, Samagra_id, Aadhar_no,
            Upload_aadhar_front, Upload_aadhar_back, user_Image_1, user_Image_2, user_Image_3, user_Image_4, myself_list, list, marital_list, hight, Religion_select;
    /**
     * Several pairs look alike but are independent fields, for example Height and hight, Habits
     * and habite, Religon and Religion_select, and Email_id and email_id. Writing one field of a
     * pair never changes the other.
     */
    String Income_select, select_Occupation, Education_select, select_caste, select_Mother_Tong,habite, select_city, user_ki_id, key, weight, about_me, Age, Drinking,
            Smoking, Father_Occupation, Family_Person, Mother_Occupation, Married_Sister,Married_Brother,Family_Total_Income,Employed,plan,vist_profile,access_time,message,price,user_id,liked_user_id,number,email_id;

    /**
     * Arguments are matched to fields purely by position. Because all 73 parameters are String,
     * two values passed in swapped order still compile and are silently stored in the wrong
     * fields, so callers must follow this exact order. The last six parameters fill fields that
     * are declared lower down, among the accessors; the constructor can still use them because
     * field declarations are visible throughout the class body.
     */
    public CommanModal(String id, String unique_id, String self, String gender, String marital_status, String name, String whatsapp_no, String emailId,
                       String height, String religon, String cast, String education, String occupation, String annual_Income, String mother_tong,
                       String habits, String family_details, String address, String state, String city, String district, String residentail_Aaddress,
                       String d_O_B, String subscription_ststus, String samagra_id, String aadhar_no, String upload_aadhar_front, String upload_aadhar_back,
                       String user_Image_1, String user_Image_2, String user_Image_3, String user_Image_4, String myself_list, String list, String marital_list, String hight, String religion_select, String income_select, String select_Occupation, String education_select, String select_caste, String select_Mother_Tong, String habite, String select_city, String user_ki_id, String key, String weight, String about_me, String age, String drinking, String smoking, String father_Occupation, String family_Person, String mother_Occupation, String married_Sister, String married_Brother, String family_Total_Income, String employed, String plan, String vist_profile, String access_time, String message, String price, String user_id, String liked_user_id, String number, String email_id, String support_video, String abiut_us, String terms_conditions, String privacy_policy, String contact_us, String title) {
        this.id = id;
        this.unique_id = unique_id;
        this.self = self;
        this.gender = gender;
        this.marital_status = marital_status;
        // No this. is needed here: the parameter name differs from the field Name by letter case,
        // and Java names are case-sensitive, so the parameter does not shadow the field.
        Name = name;
        Whatsapp_no = whatsapp_no;
        // The parameter emailId fills Email_id. The separate parameter email_id, near the end of
        // the list, fills the lowercase field email_id.
        Email_id = emailId;
        Height = height;
        Religon = religon;
        Cast = cast;
        Education = education;
        Occupation = occupation;
        Annual_Income = annual_Income;
        Mother_tong = mother_tong;
        Habits = habits;
        Family_details = family_details;
        Address = address;
        // The parameter has exactly the same name as the field. Without this., the line would
        // assign the parameter to itself and the field would stay null.
        this.state = state;
        City = city;
        District = district;
        Residentail_Aaddress = residentail_Aaddress;
        D_O_B = d_O_B;
        this.subscription_ststus = subscription_ststus;
        Samagra_id = samagra_id;
        Aadhar_no = aadhar_no;
        Upload_aadhar_front = upload_aadhar_front;
        Upload_aadhar_back = upload_aadhar_back;
        this.user_Image_1 = user_Image_1;
        this.user_Image_2 = user_Image_2;
        this.user_Image_3 = user_Image_3;
        this.user_Image_4 = user_Image_4;
        this.myself_list = myself_list;
        this.list = list;
        this.marital_list = marital_list;
        this.hight = hight;
        Religion_select = religion_select;
        Income_select = income_select;
        this.select_Occupation = select_Occupation;
        Education_select = education_select;
        this.select_caste = select_caste;
        this.select_Mother_Tong = select_Mother_Tong;
        this.habite = habite;
        this.select_city = select_city;
        this.user_ki_id = user_ki_id;
        this.key = key;
        this.weight = weight;
        this.about_me = about_me;
        Age = age;
        Drinking = drinking;
        Smoking = smoking;
        Father_Occupation = father_Occupation;
        Family_Person = family_Person;
        Mother_Occupation = mother_Occupation;
        Married_Sister = married_Sister;
        Married_Brother = married_Brother;
        Family_Total_Income = family_Total_Income;
        Employed = employed;
        this.plan = plan;
        this.vist_profile = vist_profile;
        this.access_time = access_time;
        this.message = message;
        this.price = price;
        this.user_id = user_id;
        this.liked_user_id = liked_user_id;
        this.number = number;
        // email_id has no getter or setter. getEmail_id and setEmail_id work on Email_id, so this
        // value can only be read through direct field access from within the package.
        this.email_id = email_id;
        this.support_video = support_video;
        this.abiut_us = abiut_us;
        this.terms_conditions = terms_conditions;
        this.privacy_policy = privacy_policy;
        this.contact_us = contact_us;
        this.title = title;
    }

    /**
     * Like every accessor below, this returns the stored reference unchanged, so a null passed to
     * the constructor or to setId comes back as null.
     */
    public String getId() {

        return id;
    }

    /**
     * Setters return void, so calls cannot be chained. A change is seen by every holder of the
     * same instance, for example the list that CommonAdapter keeps.
     */
    public void setId(String id) {

        this.id = id;
    }

    public String getUnique_id() {

        return unique_id;
    }

    public void setUnique_id(String unique_id) {

        this.unique_id = unique_id;
    }

    public String getSelf() {

        return self;
    }

    public void setSelf(String self) {

        this.self = self;
    }

    public String getGender() {

        return gender;
    }

    public void setGender(String gender) {

        this.gender = gender;
    }

    public String getMarital_status() {

        return marital_status;
    }

    public void setMarital_status(String marital_status) {

        this.marital_status = marital_status;
    }

    public String getName() {

        return Name;
    }

    public void setName(String name) {

        Name = name;
    }

    public String getWhatsapp_no() {

        return Whatsapp_no;
    }

    public void setWhatsapp_no(String whatsapp_no) {

        Whatsapp_no = whatsapp_no;
    }

    /**
     * Returns Email_id, which the constructor fills from its emailId parameter. It does not return
     * the lowercase email_id field.
     */
    public String getEmail_id() {

        return Email_id;
    }

    /**
     * Writes only Email_id; email_id keeps the value the constructor gave it.
     */
    public void setEmail_id(String email_id) {

        Email_id = email_id;
    }
    /**
     * These are ordinary package-private instance fields even though they are declared between
     * accessors. The constructor's last six parameters fill them, in this same order.
     */
    String support_video,abiut_us,terms_conditions,privacy_policy,contact_us,title;

    public String getSupport_video() {

        return support_video;
    }

    public void setSupport_video(String support_video) {

        this.support_video = support_video;
    }

    public String getAbiut_us() {

        return abiut_us;
    }

    public void setAbiut_us(String abiut_us) {

        this.abiut_us = abiut_us;
    }

    public String getTerms_conditions() {

        return terms_conditions;
    }

    public void setTerms_conditions(String terms_conditions) {

        this.terms_conditions = terms_conditions;
    }

    public String getPrivacy_policy() {

        return privacy_policy;
    }

    public void setPrivacy_policy(String privacy_policy) {

        this.privacy_policy = privacy_policy;
    }


    public String getContact_us() {

        return contact_us;
    }

    public void setContact_us(String contact_us) {

        this.contact_us = contact_us;
    }


    public String getTitle() {

        return title;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    /**
     * Reads Height, which the constructor fills from its height parameter. getHight reads the
     * separate field hight.
     */
    public String getHeight() {

        return Height;
    }

    public void setHeight(String height) {

        Height = height;
    }

    public String getReligon() {

        return Religon;
    }

    public void setReligon(String religon) {

        Religon = religon;
    }

    public String getCast() {

        return Cast;
    }

    public void setCast(String cast) {

        Cast = cast;
    }

    public String getEducation() {

        return Education;
    }

    public void setEducation(String education) {

        Education = education;
    }

    public String getOccupation() {

        return Occupation;
    }

    public void setOccupation(String occupation) {

        Occupation = occupation;
    }

    public String getAnnual_Income() {

        return Annual_Income;
    }

    public void setAnnual_Income(String annual_Income) {

        Annual_Income = annual_Income;
    }

    public String getMother_tong() {

        return Mother_tong;
    }

    public void setMother_tong(String mother_tong) {

        Mother_tong = mother_tong;
    }

    /**
     * Reads Habits. getHabite reads the separate field habite, and each has its own constructor
     * parameter.
     */
    public String getHabits() {

        return Habits;
    }

    public void setHabits(String habits) {

        Habits = habits;
    }

    public String getFamily_details() {

        return Family_details;
    }

    public void setFamily_details(String family_details) {

        Family_details = family_details;
    }

    public String getAddress() {

        return Address;
    }

    public void setAddress(String address) {

        Address = address;
    }

    public String getState() {

        return state;
    }

    public void setState(String state) {

        this.state = state;
    }

    public String getCity() {

        return City;
    }

    public void setCity(String city) {

        City = city;
    }

    public String getDistrict() {

        return District;
    }

    public void setDistrict(String district) {

        District = district;
    }

    public String getResidentail_Aaddress() {

        return Residentail_Aaddress;
    }

    public void setResidentail_Aaddress(String residentail_Aaddress) {

        Residentail_Aaddress = residentail_Aaddress;
    }

    /**
     * The date of birth is returned as raw text. No format is enforced, so any parsing depends on
     * whatever format the producer stored.
     */
    public String getD_O_B() {

        return D_O_B;
    }

    public void setD_O_B(String d_O_B) {

        D_O_B = d_O_B;
    }

    public String getSubscription_ststus() {

        return subscription_ststus;
    }

    public void setSubscription_ststus(String subscription_ststus) {

        this.subscription_ststus = subscription_ststus;
    }

    public String getSamagra_id() {

        return Samagra_id;
    }

    public void setSamagra_id(String samagra_id) {

        Samagra_id = samagra_id;
    }

    public String getAadhar_no() {

        return Aadhar_no;
    }

    public void setAadhar_no(String aadhar_no) {

        Aadhar_no = aadhar_no;
    }

    public String getUpload_aadhar_front() {

        return Upload_aadhar_front;
    }

    public void setUpload_aadhar_front(String upload_aadhar_front) {

        Upload_aadhar_front = upload_aadhar_front;
    }

    public String getUpload_aadhar_back() {

        return Upload_aadhar_back;
    }

    public void setUpload_aadhar_back(String upload_aadhar_back) {

        Upload_aadhar_back = upload_aadhar_back;
    }

    /**
     * The four images are four separate fields rather than an array. Adding another image means
     * adding a field, a constructor parameter and a pair of accessors.
     */
    public String getUser_Image_1() {
        return user_Image_1;
    }

    public void setUser_Image_1(String user_Image_1) {
        this.user_Image_1 = user_Image_1;
    }

    public String getUser_Image_2() {
        return user_Image_2;
    }

    public void setUser_Image_2(String user_Image_2) {
        this.user_Image_2 = user_Image_2;
    }

    public String getUser_Image_3() {
        return user_Image_3;
    }

    public void setUser_Image_3(String user_Image_3) {
        this.user_Image_3 = user_Image_3;
    }

    public String getUser_Image_4() {
        return user_Image_4;
    }

    public void setUser_Image_4(String user_Image_4) {
        this.user_Image_4 = user_Image_4;
    }

    public String getMyself_list() {
        return myself_list;
    }

    public void setMyself_list(String myself_list) {
        this.myself_list = myself_list;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getMarital_list() {
        return marital_list;
    }

    public void setMarital_list(String marital_list) {
        this.marital_list = marital_list;
    }

    /**
     * Reads hight, which is a separate field from Height.
     */
    public String getHight() {
        return hight;
    }

    public void setHight(String hight) {
        this.hight = hight;
    }

    public String getReligion_select() {
        return Religion_select;
    }

    public void setReligion_select(String religion_select) {
        Religion_select = religion_select;
    }

    public String getIncome_select() {
        return Income_select;
    }

    public void setIncome_select(String income_select) {
        Income_select = income_select;
    }

    public String getSelect_Occupation() {
        return select_Occupation;
    }

    public void setSelect_Occupation(String select_Occupation) {
        this.select_Occupation = select_Occupation;
    }

    public String getEducation_select() {
        return Education_select;
    }

    public void setEducation_select(String education_select) {
        Education_select = education_select;
    }

    public String getSelect_caste() {
        return select_caste;
    }

    public void setSelect_caste(String select_caste) {
        this.select_caste = select_caste;
    }

    public String getSelect_Mother_Tong() {
        return select_Mother_Tong;
    }

    public void setSelect_Mother_Tong(String select_Mother_Tong) {
        this.select_Mother_Tong = select_Mother_Tong;
    }

    public String getHabite() {
        return habite;
    }

    public void setHabite(String habite) {
        this.habite = habite;
    }

    public String getSelect_city() {
        return select_city;
    }

    public void setSelect_city(String select_city) {
        this.select_city = select_city;
    }

    public String getUser_ki_id() {
        return user_ki_id;
    }

    public void setUser_ki_id(String user_ki_id) {
        this.user_ki_id = user_ki_id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getAbout_me() {
        return about_me;
    }

    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    /**
     * Age is kept as a String, so comparing or sorting it without parsing is lexical. For example,
     * "9".compareTo("10") is positive because '9' comes after '1', so "9" sorts after "10".
     */
    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getDrinking() {
        return Drinking;
    }

    public void setDrinking(String drinking) {
        Drinking = drinking;
    }

    public String getSmoking() {
        return Smoking;
    }

    public void setSmoking(String smoking) {
        Smoking = smoking;
    }

    public String getFather_Occupation() {
        return Father_Occupation;
    }

    public void setFather_Occupation(String father_Occupation) {
        Father_Occupation = father_Occupation;
    }

    public String getFamily_Person() {
        return Family_Person;
    }

    public void setFamily_Person(String family_Person) {
        Family_Person = family_Person;
    }

    public String getMother_Occupation() {
        return Mother_Occupation;
    }

    public void setMother_Occupation(String mother_Occupation) {
        Mother_Occupation = mother_Occupation;
    }

    public String getMarried_Sister() {
        return Married_Sister;
    }

    public void setMarried_Sister(String married_Sister) {
        Married_Sister = married_Sister;
    }

    public String getMarried_Brother() {
        return Married_Brother;
    }

    public void setMarried_Brother(String married_Brother) {
        Married_Brother = married_Brother;
    }

    public String getFamily_Total_Income() {
        return Family_Total_Income;
    }

    public void setFamily_Total_Income(String family_Total_Income) {
        Family_Total_Income = family_Total_Income;
    }

    public String getEmployed() {
        return Employed;
    }

    public void setEmployed(String employed) {
        Employed = employed;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getVist_profile() {
        return vist_profile;
    }

    public void setVist_profile(String vist_profile) {
        this.vist_profile = vist_profile;
    }

    public String getAccess_time() {
        return access_time;
    }

    public void setAccess_time(String access_time) {
        this.access_time = access_time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The price is text. To sum or compare prices a caller must parse it, and a non-numeric value
     * such as an empty string makes Integer.parseInt throw NumberFormatException.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getLiked_user_id() {
        return liked_user_id;
    }

    public void setLiked_user_id(String liked_user_id) {
        this.liked_user_id = liked_user_id;
    }

    /**
     * number is the last field that has accessors; email_id, declared right after it, has none.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}

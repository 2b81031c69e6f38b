/*
 * Static values for the whole app: an API base URL and two mutable selected positions.
 */
package com.calvonex.other.api;

public class Costanet {
   public final static String base_url= "https://www.api-host.example/Rishta_pakka/";

    public static int selectedDatePosition;
    public static int selectedtimePosition;

}

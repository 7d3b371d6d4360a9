/*
 * Holds the fields of an error body; details stays as raw Gson JSON until ApiError copies it.
 */
package se.dravavia.tesapp.tesrest.error;

import com.google.gson.JsonElement;

public class ErrorResponse {

    public JsonElement details;
    public String name;
    public String message;
    public int statusCode;

}

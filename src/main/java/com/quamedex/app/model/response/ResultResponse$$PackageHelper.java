/*
 * Static getters and setters for the protected status and fields of ResultResponse. They let code
 * in this package read and set those values on any ResultResponse, including subclasses.
 */
package com.quamedex.app.model.response;

import java.util.Map;

public class ResultResponse$$PackageHelper
{

  public static Map accessResultResponse$FG$fields(ResultResponse resultresponse)
  {
    return resultresponse.fields;
  }

  public static String accessResultResponse$FG$status(ResultResponse resultresponse)
  {
    return resultresponse.status;
  }

  public static void accessResultResponse$FS$fields(ResultResponse resultresponse, Map map)
  {
    resultresponse.fields = map;
  }

  public static void accessResultResponse$FS$status(ResultResponse resultresponse, String status)
  {
    resultresponse.status = status;
  }

}

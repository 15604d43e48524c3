/*
 * Holds a fixed set of integer constants and no behavior; each name ends in its own value written
 * in hex, so ID_7F090000 is 2131296256, which is 0x7F090000.
 */
package com.google.android.gms;

/**
 * Every field is a compile-time constant, so Java copies its value into the code that reads it;
 * after a value changes, any class using it must be recompiled to see the change.
 */
public final class ResourceIds {
  /**
   * Fields are not in numeric order; here 0x28 is 40, giving 2131296256 + 40 = 2131296296.
   */
  public static final int ID_7F090028 = 2131296296;
  
  public static final int ID_7F090037 = 2131296311;
  
  public static final int ID_7F09007D = 2131296381;
  
  public static final int ID_7F090030 = 2131296304;
  
  public static final int ID_7F09003B = 2131296315;
  
  public static final int ID_7F090032 = 2131296306;
  
  public static final int ID_7F090038 = 2131296312;
  
  public static final int ID_7F090024 = 2131296292;
  
  public static final int ID_7F090039 = 2131296313;
  
  public static final int ID_7F090000 = 2131296256;
  
  public static final int ID_7F09001F = 2131296287;
  
  public static final int ID_7F09002C = 2131296300;
  
  public static final int ID_7F090077 = 2131296375;
  
  public static final int ID_7F090027 = 2131296295;
  
  public static final int ID_7F090029 = 2131296297;
  
  public static final int ID_7F090034 = 2131296308;
  
  public static final int ID_7F09001E = 2131296286;
  
  public static final int ID_7F090035 = 2131296309;
  
  public static final int ID_7F090022 = 2131296290;
  
  public static final int ID_7F090021 = 2131296289;
  
  public static final int ID_7F090033 = 2131296307;
  
  public static final int ID_7F09002B = 2131296299;
  
  public static final int ID_7F090031 = 2131296305;
  
  public static final int ID_7F090026 = 2131296294;
  
  public static final int ID_7F090078 = 2131296376;
  
  public static final int ID_7F09003A = 2131296314;
  
  public static final int ID_7F090020 = 2131296288;
  
  /**
   * No two values here repeat, and each name's hex suffix matches its value.
   */
  public static final int ID_7F090025 = 2131296293;
}

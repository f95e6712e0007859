/*
 * Process-wide number formatting for FloatField and DoubleField: without a precision, values print
 * through String.valueOf; after setNks, one static DecimalFormat with English symbols rounds them.
 */
package com.vallerex.mdp.resources;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Formatting {
   static DecimalFormat df = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
   
   static String format(float f) {
      // nks of -1 is the unset state; after setNks(2), 3.14159 prints as 3.14 and 2.5 stays 2.5,
      // since pattern 0 sets no minimum fraction digits.
      if ( nks == -1 )
         return String.valueOf(f);
      
      return fmt(f);
   }
   
   static String format(double d) {
      if ( nks == -1 )
         return String.valueOf(d);
      
      return fmt(d);
   }
   
   public static void setNks(int nks) {
      df.setMaximumFractionDigits(nks);
      Formatting.nks = nks;
   }
   
   private static int nks = -1;
   
   private static String fmt(double d) {
      // rounds to at most nks fraction digits
      return df.format(d);
   }
}

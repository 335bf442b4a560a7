/*
 * Static helpers that copy varargs into new mutable linked lists, either turning each value into
 * text or boxing each int.
 */
package org.mellelin.metab.ws.util;

import java.util.LinkedList;
import java.util.List;

public class ListUtils
{
   public static <T> List<String> createListOfStrings(T... values)
   {
      List<String> valuesList = new LinkedList<String>();
      for (T value : values) {
         // Concatenation gives "null" for a null element instead of throwing.
         valuesList.add(value + "");

      }
      return valuesList;
   }
   
   public static List<Integer> createListOfIntegers(int... values)
   {
      List<Integer> valuesList = new LinkedList<Integer>();
      for (int value : values) {
         valuesList.add(value);
      }
      return valuesList;
   }
}

package de.brisatec.artifacts.helper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;

public class GSONHelper {

  /**
   * Copies the elements into a list ordered by hash code, so two arrays holding equal elements in
   * different orders mostly come out in the same order; those sharing a hash code keep theirs.
   */
  private ArrayList<JsonElement> sortArray(JsonArray array) {
    ArrayList<JsonElement> entryList = new ArrayList<>();
    for (int i = 0; i < array.size(); i++) {
      entryList.add(array.get(i));
    }
    Collections.sort(entryList, new Comparator<JsonElement>() {
      @Override
      public int compare(JsonElement o1, JsonElement o2) {
        return Integer.valueOf(o1.hashCode()).compareTo(o2.hashCode());
      }
    });
    return entryList;
  }

  private ArrayList<Map.Entry<String, JsonElement>> sortJsonObjectMembers(Set<Map.Entry<String, JsonElement>> members) {
    ArrayList<Map.Entry<String, JsonElement>> entryList = new ArrayList<>(members);
    Collections.sort(entryList, new Comparator<Map.Entry<String, JsonElement>>() {
      @Override
      public int compare(Map.Entry<String, JsonElement> o1, Map.Entry<String, JsonElement> o2) {
        return o1.getKey().compareTo(o2.getKey());
      }
    });
    return entryList;
  }

  /**
   * Both elements must be of the same kind; a mixed pair such as an array and an object yields
   * false.
   */
  public boolean deepEquals(JsonElement e1, JsonElement e2) {
    // a JSON Element is either a JSON Array, a JSON Object, a JSON Primitive or JSONNull.
    if (e1.isJsonArray() && e2.isJsonArray()) {
      return deepEquals(e1.getAsJsonArray(), e2.getAsJsonArray());
    }
    if (e1.isJsonPrimitive() && e2.isJsonPrimitive()) {
      return deepEquals(e1.getAsJsonPrimitive(), e2.getAsJsonPrimitive());
    }
    if (e1.isJsonObject() && e2.isJsonObject()) {
      return deepEquals(e1.getAsJsonObject(), e2.getAsJsonObject());
    }
    if (e1.isJsonNull() && e2.isJsonNull()) {
      return deepEquals(e1.getAsJsonNull(), e2.getAsJsonNull());
    }
    return false;
  }

  public boolean deepEquals(JsonObject o1, JsonObject o2) {
    // get the entry lists of both objects
    ArrayList<Map.Entry<String, JsonElement>> o1EntryList = sortJsonObjectMembers(o1.entrySet());
    ArrayList<Map.Entry<String, JsonElement>> o2EntryList = sortJsonObjectMembers(o2.entrySet());
    // compare the entry lists
    if (o1EntryList.size() != o2EntryList.size()) {
      return false;
    }
    for (int i = 0; i < o1EntryList.size(); i++) {
      if (! o1EntryList.get(i).getKey().equals(o2EntryList.get(i).getKey())) {
        return false;
      }
      if (! deepEquals(o1EntryList.get(i).getValue(), o2EntryList.get(i).getValue())) {
        return false;
      }
    }
    return true;
  }

  public boolean deepEquals(JsonArray a1, JsonArray a2) {
    // The sizes are checked first, so the pairwise loop below never reads past the end of the
    // second list.
    if (a1.size() != a2.size()) {
      return false;
    }
    // Each element is matched with an equal one not matched before, so element order does not
    // matter: [1,2] and [2,1] compare as equal.
    ArrayList<JsonElement> array1 = sortArray(a1);
    ArrayList<JsonElement> array2 = sortArray(a2);
    for (int i = 0; i < array1.size(); i++) {
      int j = 0;
      while (j < array2.size() && ! deepEquals(array1.get(i), array2.get(j))) {
        j++;
      }
      if (j == array2.size()) {
        return false;
      }
      array2.remove(j);
    }
    return true;
  }

  public boolean deepEquals(JsonPrimitive p1, JsonPrimitive p2) {
    return p1.equals(p2);
  }

  public boolean deepEquals(JsonNull n1, JsonNull n2) {
    return n1.equals(n2);
  }
}

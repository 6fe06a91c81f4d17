/*
 * Checks GSONHelper.deepEquals on parsed JSON. Members and array elements may stand in any order,
 * nested objects and null included. A different value, key, member count, array length or kind of
 * JSON value makes the two trees unequal.
 */
package de.brisatec.artifacts.helper;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

class GSONHelperTest {

  private final GSONHelper helper = new GSONHelper();

  private boolean deepEquals(String json1, String json2) {
    return helper.deepEquals(JsonParser.parseString(json1), JsonParser.parseString(json2));
  }

  @Test
  void orderOfMembersAndArrayElementsDoesNotMatter() {
    assertTrue(deepEquals("{\"a\": 1, \"b\": [1, \"x\", {\"c\": null}]}",
        "{\"b\": [{\"c\": null}, \"x\", 1], \"a\": 1}"));
    // "Aa" and "BB" share a hash code
    assertTrue(deepEquals("[\"Aa\", \"BB\"]", "[\"BB\", \"Aa\"]"));
  }

  @Test
  void differentValuesSizesAndKindsDiffer() {
    assertFalse(deepEquals("{\"a\": 1}", "{\"a\": 2}"));
    assertFalse(deepEquals("{\"a\": 1}", "{\"b\": 1}"));
    assertFalse(deepEquals("{\"a\": 1}", "{\"a\": 1, \"b\": 1}"));
    // The repeated 2 makes the arrays differ in length, so holding the same distinct elements is
    // not enough.
    assertFalse(deepEquals("[1, 2]", "[1, 2, 2]"));
    assertFalse(deepEquals("[1, 2]", "[1, 3]"));
    assertFalse(deepEquals("[1]", "{\"a\": 1}"));
  }
}

/*
 * Checks the two relation classifiers of AMRelationNames. JSF imports, template reliance on Java
 * artifacts and grammar extension count as refers-to relations, and the JSF and template
 * contributions count as contributions. ARTIFACT_CONTAINS is no refers-to relation and JSF_IMPORTS
 * is no contribution. Null gives false in both checks instead of throwing.
 */
package de.brisatec.artifacts.constants;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AMRelationNamesTest {

  @Test
  void tellsRefersToRelations() {
    assertTrue(AMRelationNames.isRefersToRelation(AMRelationNames.JSF_IMPORTS));
    assertTrue(AMRelationNames.isRefersToRelation(AMRelationNames.TEMPLATE_RELIESONJAVAARTIFACT));
    assertTrue(AMRelationNames.isRefersToRelation(AMRelationNames.GRAMMAR_EXTENDS));
    assertFalse(AMRelationNames.isRefersToRelation(AMRelationNames.ARTIFACT_CONTAINS));
    assertFalse(AMRelationNames.isRefersToRelation(null));
  }

  @Test
  void tellsContributionRelations() {
    assertTrue(AMRelationNames.isContributionRelation(AMRelationNames.JSF_CONTRIBUTION));
    assertTrue(AMRelationNames.isContributionRelation(AMRelationNames.TEMPLATE_CONTRIBUTION));
    assertFalse(AMRelationNames.isContributionRelation(AMRelationNames.JSF_IMPORTS));
    assertFalse(AMRelationNames.isContributionRelation(null));
  }
}

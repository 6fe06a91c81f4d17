/*
 * Builds MontiCore OD4Report object-diagram links and nested attributes that connect AML objects,
 * referring to them by name. All link creation goes through one private helper that names the left
 * object, gives both sides empty modifiers and picks a direction from two flags. The public
 * methods then add one or more right-side names. The simple variants always build left-to-right
 * links.
 */
package de.brisatec.artifacts.factories;

import de.monticore.od4report.OD4ReportMill;
import de.monticore.odbasis._ast.ASTODAttribute;
import de.monticore.odbasis._ast.ASTODObject;
import de.monticore.odlink._ast.ASTODLink;
import de.monticore.odlink._ast.ASTODLinkBuilder;

import java.util.List;

public class AMElementODLinkFactory {

	public ASTODLink createSimpleLink(String linkName, ASTODObject leftRef, ASTODObject rightRef) {
		return createASTODLink(linkName, leftRef, rightRef, true, false);
	}

	public ASTODLink createSimpleMultiLink(String linkName, ASTODObject leftRef, List<ASTODObject> rightRefs) {
		return createMultiLink(linkName, leftRef, rightRefs, true, false);
	}

	/**
	 * Adds one right-side name per object in rightRefs, in list order; an empty list leaves the
	 * right side with no names.
	 */
	private ASTODLink createMultiLink(String linkName, ASTODObject leftRef, List<ASTODObject> rightRefs,
			boolean leftToRight, boolean rightToLeft) {
		ASTODLink link = createASTODLinkWithoutRightReferenceNames(linkName, leftRef, leftToRight, rightToLeft);

		for (ASTODObject astodObject : rightRefs) {
			link.getODLinkRightSide().getReferenceNamesList()
					.add(OD4ReportMill.oDNameBuilder().setODSpecialName(astodObject.getName()).build());
		}

		return link;
	}

	/**
	 * The two flags choose the direction: both true gives a bidirectional link, and both false
	 * gives an unspecified one.
	 */
	public ASTODLink createASTODLink(String linkName, ASTODObject leftRef, ASTODObject rightRef, boolean leftToRight,
			boolean rightToLeft) {
		ASTODLink link = createASTODLinkWithoutRightReferenceNames(linkName, leftRef, leftToRight, rightToLeft);

		link.getODLinkRightSide().getReferenceNamesList()
				.add(OD4ReportMill.oDNameBuilder().setODSpecialName(rightRef.getName()).build());

		return link;
	}

	private ASTODLink createASTODLinkWithoutRightReferenceNames(String linkName, ASTODObject leftRef,
			boolean leftToRight, boolean rightToLeft) {
		// Each side needs a modifier before it is built, so both get an empty one; the left
		// reference name is added through the builder's left side, and the right side stays empty
		// for the callers to fill.
		ASTODLinkBuilder astodLinkBuilder = OD4ReportMill.oDLinkBuilder().setName(linkName).setLink(true)
				.setODLinkLeftSide(OD4ReportMill.oDLinkLeftSideBuilder().setModifier(OD4ReportMill.modifierBuilder().build()).build())
				.setODLinkRightSide(OD4ReportMill.oDLinkRightSideBuilder().setModifier(OD4ReportMill.modifierBuilder().build()).build());

		astodLinkBuilder.getODLinkLeftSide().getReferenceNamesList()
				.add(OD4ReportMill.oDNameBuilder().setODSpecialName(leftRef.getName()).build());

		// For example, createSimpleLink passes leftToRight=true and rightToLeft=false, so the
		// second branch applies and picks left-to-right.
		if (leftToRight && rightToLeft)
			astodLinkBuilder.setODLinkDirection(OD4ReportMill.oDBiDirBuilder().build());
		else if (leftToRight)
			astodLinkBuilder.setODLinkDirection(OD4ReportMill.oDLeftToRightDirBuilder().build());
		else if (rightToLeft)
			astodLinkBuilder.setODLinkDirection(OD4ReportMill.oDRightToLeftDirBuilder().build());
		else
			astodLinkBuilder.setODLinkDirection(OD4ReportMill.oDUnspecifiedDirBuilder().build());

		return astodLinkBuilder.build();
	}

	/**
	 * Unlike the link methods, embeds the child object itself as the value of an attribute named
	 * linkName instead of pointing to it by name.
	 */
	public ASTODAttribute createInnerLink(String linkName, ASTODObject child) {
		return OD4ReportMill.oDAttributeBuilder().setName(linkName).setODValue(child)
				.setModifier(OD4ReportMill.modifierBuilder().build()).build();
	}
}

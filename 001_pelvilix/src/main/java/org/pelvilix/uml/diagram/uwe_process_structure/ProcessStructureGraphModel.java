/*
 * Graph model for process structure diagrams that passes every node and edge addition unchanged to
 * the class diagram model.
 */
package org.pelvilix.uml.diagram.uwe_process_structure;

import org.pelvilix.uml.diagram.static_structure.ClassDiagramGraphModel;

public class ProcessStructureGraphModel extends ClassDiagramGraphModel {

	public ProcessStructureGraphModel() {
		super();
	}

	@Override
	public void addNode(Object node) {
		super.addNode(node);
	}

	@Override
	public void addEdge(Object edge) {
		super.addEdge(edge);
	}
}

// Stand-in for the host program's use case diagram graph model: actors and use cases as nodes;
// associations, generalizations, dependencies, extends and includes as edges.
package org.pelvilix.uml.diagram.use_case;

import org.pelvilix.model.uml.UmlFactory;
import org.pelvilix.uml.diagram.UMLMutableGraphSupport;

import ru.jallezo.uml.behavior.use_cases.MExtend;
import ru.jallezo.uml.behavior.use_cases.MInclude;
import ru.jallezo.uml.behavior.use_cases.MUseCase;

public class UseCaseDiagramGraphModel extends UMLMutableGraphSupport {
    public Object getSourcePort(Object edge) {
        if (edge instanceof MExtend) return ((MExtend) edge).getExtension();
        if (edge instanceof MInclude) return ((MInclude) edge).getBase();
        return super.getSourcePort(edge);
    }

    public Object getDestPort(Object edge) {
        if (edge instanceof MExtend) return ((MExtend) edge).getBase();
        if (edge instanceof MInclude) return ((MInclude) edge).getAddition();
        return super.getDestPort(edge);
    }

    /** An extend (src extends dest) or include (src includes dest) between use cases; else as the base. */
    public Object connect(Object src, Object dest, Class edgeClass) {
        if (MExtend.class.isAssignableFrom(edgeClass) && src instanceof MUseCase && dest instanceof MUseCase) {
            MExtend e = (MExtend) UmlFactory.getFactory().create(MExtend.class);
            e.setExtension((MUseCase) src);
            e.setBase((MUseCase) dest);
            addEdge(e);
            return e;
        }
        if (MInclude.class.isAssignableFrom(edgeClass) && src instanceof MUseCase && dest instanceof MUseCase) {
            MInclude i = (MInclude) UmlFactory.getFactory().create(MInclude.class);
            i.setBase((MUseCase) src);
            i.setAddition((MUseCase) dest);
            addEdge(i);
            return i;
        }
        return super.connect(src, dest, edgeClass);
    }
}

// Stand-in for the host program's project manager: keeps the current project.
package org.pelvilix.kernel;

import org.pelvilix.model.uml.UmlFactory;

import ru.jallezo.uml.model_management.MModel;

public class ProjectManager {
    private static final ProjectManager MANAGER = new ProjectManager();
    private Project currentProject;

    public static ProjectManager getManager() { return MANAGER; }

    private ProjectManager() { }

    /** The current project; a new empty one where there is none yet. */
    public Project getCurrentProject() {
        if (currentProject == null) makeEmptyProject();
        return currentProject;
    }

    public void setCurrentProject(Project p) { currentProject = p; }

    /** Makes a project with an empty model and makes it the current project. */
    public Project makeEmptyProject() {
        Project p = new Project();
        MModel model = (MModel) UmlFactory.getFactory().create(MModel.class);
        model.setName("untitledModel");
        p.addMember(model);
        setCurrentProject(p);
        return p;
    }
}

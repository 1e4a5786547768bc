package ru.jallezo.uml.behavioral_elements.common_behavior;

import ru.jallezo.uml.foundation.core.MModelElement;
import ru.jallezo.uml.foundation.data_types.MActionExpression;
import ru.jallezo.uml.foundation.data_types.MIterationExpression;
import ru.jallezo.uml.foundation.data_types.MObjectSetExpression;

/** An action. */
public interface MAction extends MModelElement {
  MIterationExpression getRecurrence();

  void setRecurrence(MIterationExpression e);

  MObjectSetExpression getTarget();

  void setTarget(MObjectSetExpression e);

  boolean isAsynchronous();

  void setAsynchronous(boolean b);

  MActionExpression getScript();

  void setScript(MActionExpression e);
}

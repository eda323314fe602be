package unnamed;

/**
 * Node whose text is written verbatim inside a CDATA section and whose node name is "#cdata". All
 * three copy methods delegate to the parent's shallowCopy and cast the result, so none of them
 * copies deeper than the parent does.
 */
public final class CDataNode extends Node {
   @Override
   public final void outerHtmlHead(CoroutineBuilders accum, OutputOptions options) {
      accum.append("<![CDATA[").append(this.getWholeText()).append("]]>");
   }

   @Override
   public final Node shallowCopy() {
      return (CDataNode)super.shallowCopy();
   }

   @Override
   public final Object clone() {
      return (CDataNode)super.shallowCopy();
   }

   @Override
   public final ResultEvent deepCopy() {
      return (CDataNode)super.shallowCopy();
   }

   @Override
   public final String nodeName() {
      return "#cdata";
   }

   public CDataNode(String text) {
      super(text);
   }

}

package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Morphing between two paths, or a plain list of items.
 *
 * For a morph, the cubics of both paths are split at matching points
 * so that both paths end up with the same number of segments.
 */
public final class PathMorph implements PathMorphable {

    /** Which kind of content this instance holds. */
    public final int type;

    /** Matched cubic pairs, or the items this instance holds. */
    public final ArrayList segments;

    public PathMorph(@NonNull PathSpec start, @NonNull PathSpec end) {
        this.type = 1;
        PathSegments startSegments = ImageSizeFactory.buildArcLengthMap(new Vector2(start.x, start.y), start);
        PathSegments endSegments = ImageSizeFactory.buildArcLengthMap(new Vector2(end.x, end.y), end);

        List startPoints = startSegments.points;
        List endPoints = endSegments.points;

        // Pre-match curve points
        List startCurveBuilder = kotlin.collections.CollectionsKt.createListBuilder();
        int size = startPoints.size();
        for (int i = 0; i < size; i += 1) {
            PathPoint pt = (PathPoint) startPoints.get(i);
            if (pt.feature instanceof CurvePoint) {
                startCurveBuilder.add(startPoints.get(i));
            }
        }
        List startCurves = kotlin.collections.CollectionsKt.build(startCurveBuilder);
        List endCurveBuilder = kotlin.collections.CollectionsKt.createListBuilder();
        int endSize = endPoints.size();
        for (int i = 0; i < endSize; i += 1) {
            PathPoint pt1 = (PathPoint) endPoints.get(i);
            if (pt1.feature instanceof CurvePoint) {
                endCurveBuilder.add(endPoints.get(i));
            }
        }
        List endCurves = kotlin.collections.CollectionsKt.build(endCurveBuilder);
        kotlin.Pair result;
        if (startCurves.size() > endCurves.size()) {
            List ext = CloseUtilsKt.matchPoints(endCurves, startCurves);
            result = new kotlin.Pair(ext, endCurves);
        } else {
            List ext1 = CloseUtilsKt.matchPoints(startCurves, endCurves);
            result = new kotlin.Pair(startCurves, ext1);
        }

        List startList = (List) result.getFirst();
        List endList = (List) result.getSecond();

        List progressBuilder = kotlin.collections.CollectionsKt.createListBuilder();
        int startCurvePoints = startList.size();
        for (int transform = 0; transform < startCurvePoints; transform += 1) {
            if (transform == endList.size()) {
                break;
            }
            float startArc = ((PathPoint) startList.get(transform)).progress;
            float endArc = ((PathPoint) endList.get(transform)).progress;
            progressBuilder.add(new kotlin.Pair(Float.valueOf(startArc), Float.valueOf(endArc)));
        }
        List smoothing = kotlin.collections.CollectionsKt.build(progressBuilder);

        kotlin.Pair[] pairs = (kotlin.Pair[]) smoothing.toArray(new kotlin.Pair[0]);
        FloatPairSeries transform2 = new FloatPairSeries(Arrays.copyOf(pairs, pairs.length));
        androidx.collection.FloatList xValues = transform2.xValues;
        androidx.collection.FloatList yValues = transform2.yValues;

        float endT = ScopeProvider.interpolate(xValues, yValues, 0f);

        ArrayList endCubicSegments = endSegments.cubics;
        if (!(0f <= endT) || !(endT <= 1f)) {
            ArgChecks.fail("Cutting point is expected to be between 0 and 1");
            throw null;
        }
        // Rotate the end path to start at the cutting point, unless it is near zero
        if (!(endT < 0.0001f)) {
            int arcIndex = -1;
            for (int candidate = 0; candidate < endCubicSegments.size(); candidate += 1) {
                CubicSegment cubic4 = (CubicSegment) endCubicSegments.get(candidate);
                float endSegmentStart = cubic4.startProgress;
                float endSegmentEnd = cubic4.endProgress;
                if (endT <= endSegmentEnd && endSegmentStart <= endT) {
                    arcIndex = candidate;
                    break;
                }
            }

            kotlin.Pair split = ((CubicSegment) endCubicSegments.get(arcIndex)).cutAt(endT);
            Object currentSegment = split.getFirst();
            Object nextSegment = split.getSecond();
            ArrayList cancelledPath = ListUtils2.newArrayList(new Point2[] { ((CubicSegment) nextSegment).cubic });
            int rebuiltCubicSegments = endCubicSegments.size();
            for (int clippedCubicSegments = 1; clippedCubicSegments < rebuiltCubicSegments; clippedCubicSegments += 1) {
                CubicSegment index = (CubicSegment) endCubicSegments.get(
                    (clippedCubicSegments + arcIndex) % endCubicSegments.size()
                );
                cancelledPath.add(index.cubic);
            }
            cancelledPath.add(((CubicSegment) currentSegment).cubic);
            CubicCurveBuilder clippedCubicSegments2 = new CubicCurveBuilder(endCubicSegments.size() + 2);
            int rebuiltCubicSegments2 = endCubicSegments.size() + 2;
            for (int i2 = 0; i2 < rebuiltCubicSegments2; i2 += 1) {
                float nextSegment2 = 0.0f;
                if (!(i2 == 0)) {
                    if (i2 == endCubicSegments.size() + 1) {
                        nextSegment2 = 1.0f;
                    } else {
                        float i3 = ((CubicSegment) endCubicSegments.get(
                            (arcIndex + i2 - 1) % endCubicSegments.size()
                        )).endProgress - endT;
                        nextSegment2 = MathUtils.positiveModulo(i3, 1.0f);
                    }
                }
                clippedCubicSegments2.add(nextSegment2);
            }

            List shiftedPoints = kotlin.collections.CollectionsKt.createListBuilder();
            int endPointCount = endPoints.size();
            for (int i5 = 0; i5 < endPointCount; i5 += 1) {
                PathPoint endCurve2 = (PathPoint) endPoints.get(i5);
                float normalizedT = MathUtils.positiveModulo(endCurve2.progress - endT, 1.0f);
                PathPoint endCurve3 = (PathPoint) endPoints.get(i5);
                PathPoint transformedPoint = new PathPoint(normalizedT, endCurve3.feature);
                shiftedPoints.add(transformedPoint);
            }
            List endCurvePointsParts = kotlin.collections.CollectionsKt.build(shiftedPoints);
            endSegments = new PathSegments(endSegments.shape, endCurvePointsParts, cancelledPath, clippedCubicSegments2);
        }

        // Process segments
        ArrayList cubicSegmentsExt = new ArrayList();

        CubicSegment startSegment = (CubicSegment) ListUtils.getOrNull(0, startSegments);
        CubicSegment endSegment = (CubicSegment) ListUtils.getOrNull(0, endSegments);
        int startSegmentIndex = 1;
        int endSegmentIndex = 1;

        // Process common time range of both transforms
        while (startSegment != null && endSegment != null) {
            float endStartT;
            if (startSegmentIndex == startSegments.size()) {
                endStartT = 1f;
            } else {
                endStartT = startSegment.endProgress;
            }

            float endEndT;
            if (endSegmentIndex == endSegments.size()) {
                endEndT = 1f;
            } else {
                endEndT = ScopeProvider.interpolate(yValues, xValues, MathUtils.positiveModulo(endSegment.endProgress + endT, 1f));
            }

            float currentMaxT = Math.min(endStartT, endEndT);
            // Small tolerance so that nearly equal cut points are treated as one
            float nextMaxT = 0.000001f + currentMaxT;
            kotlin.Pair current;
            if (endStartT > nextMaxT) {
                current = startSegment.cutAt(currentMaxT);
            } else {
                Object following = ListUtils.getOrNull(startSegmentIndex, startSegments);
                current = new kotlin.Pair(startSegment, following);
                startSegmentIndex++;
            }
            CubicSegment startSegments2 = (CubicSegment) current.getFirst();
            startSegment = (CubicSegment) current.getSecond();
            kotlin.Pair endResult;
            if (endEndT > nextMaxT) {
                endResult = endSegment.cutAt(
                    MathUtils.positiveModulo(ScopeProvider.interpolate(xValues, yValues, currentMaxT) - endT, 1f)
                );
            } else {
                Object following = ListUtils.getOrNull(endSegmentIndex, endSegments);
                endResult = new kotlin.Pair(endSegment, following);
                endSegmentIndex++;
            }
            CubicSegment endSegment2 = (CubicSegment) endResult.getFirst();
            endSegment = (CubicSegment) endResult.getSecond();

            cubicSegmentsExt.add(new kotlin.Pair(
                startSegments2.cubic,
                endSegment2.cubic
            ));
        }

        if (startSegment != null || endSegment != null) {
            ArgChecks.fail("Expected both Polygon's Cubic to be fully matched");
            throw null;
        }

        this.segments = cubicSegmentsExt;
    }

    @NonNull
    @Override
    public OpacityValue getTransform() {
        ArrayList current = this.segments;

        // Extract first path segment
        SegmentCheck firstSegment = (SegmentCheck) current.get(0);

        return firstSegment.isSmooth()
            ? new TransformSmooth(current, 1)
            : new TransformLinear(current);
    }

    @NonNull
    @Override
    public List getSegments() {
        return this.segments;
    }

    @Override
    public boolean isSingleSegment() {
        return segments.size() == 1 && ((SegmentCheck) segments.get(0)).isSmooth();
    }

    @NonNull
    public Countable toPath() {
        PathSegmentNode first = (PathSegmentNode) this.segments.get(0);
        Countable newPath = first.build(
            first.marker == '\u0000'
                ? null
                : new PseudoClassSelector(8)
        );

        // Fast return for simple path that have only one segment
        if (segments.size() == 1) {
            return newPath;
        } else {
            ArrayList paths = new ArrayList(segments.size());
            if (newPath instanceof AnyOfFilterChain) {
                paths.addAll(((AnyOfFilterChain) newPath).items);
            } else {
                paths.add(newPath);
            }

            for (int i = 1; i < segments.size(); i += 1) {
                PathSegmentNode segment = (PathSegmentNode) segments.get(i);
                Countable segmentPath = segment.build(
                    segment.marker == '\u0000'
                        ? null
                        : new PseudoClassSelector(8)
                );
                paths.add(segmentPath);
            }

            return new AnyOfFilterChain(paths);
        }
    }

    @NonNull
    @Override
    public String toString() {
        switch (type) {
            case 3:
                return JoinUtils.join(segments, ", ");
            default:
                return super.toString();
        }
    }

    public PathMorph(@Nullable JSONArray json) {
        this.type = 2;
        ArrayList segmentsList = new ArrayList();
        if (json != null) {
            for (int i = 0; i < json.length(); i += 1) {
                JSONObject obj = json.optJSONObject(i);
                if (obj != null) {
                    PricingPhase segment = new PricingPhase(obj);
                    segmentsList.add(segment);
                }
            }
        }

        this.segments = segmentsList;
    }

    public PathMorph(int type, @NonNull ArrayList segments) {
        this.type = type;
        this.segments = segments;
    }
}

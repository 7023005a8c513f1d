/*
 * drawBitmap is the STAND-IN for popup rasterization: no glyphs are drawn (see RasterStandIn.h).
 */
#include "vectorelements/BalloonPopup.h"
#include "vectorelements/RasterStandIn.h"
#include "graphics/Bitmap.h"
#include "styles/BalloonPopupStyle.h"

#include <algorithm>
#include <cmath>

namespace renvinor {

    BalloonPopup::BalloonPopup(const std::shared_ptr<Billboard>& baseBillboard, const std::shared_ptr<BalloonPopupStyle>& style, const std::string& title, const std::string& desc) :
        Popup(baseBillboard, style),
        _title(title),
        _desc(desc)
    {
    }

    BalloonPopup::BalloonPopup(const std::shared_ptr<Geometry>& geometry, const std::shared_ptr<BalloonPopupStyle>& style, const std::string& title, const std::string& desc) :
        Popup(geometry, style),
        _title(title),
        _desc(desc)
    {
    }

    BalloonPopup::BalloonPopup(const MapPos& pos, const std::shared_ptr<BalloonPopupStyle>& style, const std::string& title, const std::string& desc) :
        Popup(pos, style),
        _title(title),
        _desc(desc)
    {
    }

    BalloonPopup::~BalloonPopup() {
    }

    std::string BalloonPopup::getClassName() const {
        return "BalloonPopup";
    }

    namespace {
        int Px(float dp, float dpToPX) {
            return static_cast<int>(std::ceil(dp * dpToPX));
        }

        /** A text block: its lines' width and their total height, in pixels. */
        struct TextBlock {
            int width = 0;
            int height = 0;
        };

        TextBlock MeasureText(const std::string& text, int fontSize, bool wrap, int maxWidth, float dpToPX) {
            TextBlock block;
            if (text.empty()) {
                return block;
            }
            float fontSizePX = fontSize * dpToPX;
            int width = static_cast<int>(std::ceil(RasterStandIn::TextWidth(text, fontSizePX)));
            int lines = 1;
            if (wrap && maxWidth > 0 && width > maxWidth) {
                lines = (width + maxWidth - 1) / maxWidth;
                width = maxWidth;
            }
            block.width = width;
            block.height = static_cast<int>(std::ceil(lines * RasterStandIn::LineHeight(fontSizePX)));
            return block;
        }
    }

    std::shared_ptr<Bitmap> BalloonPopup::drawBitmap(const ScreenPos& anchorScreenPos, float screenWidth, float screenHeight, float dpToPX) {
        std::shared_ptr<BalloonPopupStyle> style = getStyle();
        std::string title = getTitle();
        std::string desc = getDescription();

        int stroke = Px(style->getStrokeWidth(), dpToPX);
        int triangleWidth = Px(style->getTriangleWidth(), dpToPX);
        int triangleHeight = Px(style->getTriangleHeight(), dpToPX);

        // Side blocks: an image with its margins.
        BalloonPopupMargins leftMargins = style->getLeftMargins();
        BalloonPopupMargins rightMargins = style->getRightMargins();
        std::shared_ptr<Bitmap> leftImage = style->getLeftImage();
        std::shared_ptr<Bitmap> rightImage = style->getRightImage();
        int leftWidth = 0, leftHeight = 0, rightWidth = 0, rightHeight = 0;
        if (leftImage) {
            leftWidth = Px(leftMargins.getLeft() + leftMargins.getRight(), dpToPX) + leftImage->getWidth();
            leftHeight = Px(leftMargins.getTop() + leftMargins.getBottom(), dpToPX) + leftImage->getHeight();
        }
        if (rightImage) {
            rightWidth = Px(rightMargins.getLeft() + rightMargins.getRight(), dpToPX) + rightImage->getWidth();
            rightHeight = Px(rightMargins.getTop() + rightMargins.getBottom(), dpToPX) + rightImage->getHeight();
        }

        // Text blocks, wrapped to the screen width that the side blocks and stroke leave.
        BalloonPopupMargins titleMargins = style->getTitleMargins();
        BalloonPopupMargins descMargins = style->getDescriptionMargins();
        int titleMarginsWidth = Px(titleMargins.getLeft() + titleMargins.getRight(), dpToPX);
        int descMarginsWidth = Px(descMargins.getLeft() + descMargins.getRight(), dpToPX);
        int textSpace = static_cast<int>(screenWidth) - leftWidth - rightWidth - 2 * stroke;
        TextBlock titleBlock = MeasureText(title, style->getTitleFontSize(), style->isTitleWrap(), textSpace - titleMarginsWidth, dpToPX);
        TextBlock descBlock = MeasureText(desc, style->getDescriptionFontSize(), style->isDescriptionWrap(), textSpace - descMarginsWidth, dpToPX);
        int titleHeight = title.empty() ? 0 : titleBlock.height + Px(titleMargins.getTop() + titleMargins.getBottom(), dpToPX);
        int descHeight = desc.empty() ? 0 : descBlock.height + Px(descMargins.getTop() + descMargins.getBottom(), dpToPX);
        int textWidth = std::max(title.empty() ? 0 : titleBlock.width + titleMarginsWidth, desc.empty() ? 0 : descBlock.width + descMarginsWidth);

        int bodyWidth = leftWidth + textWidth + rightWidth + 2 * stroke;
        int bodyHeight = std::max(std::max(leftHeight, rightHeight), titleHeight + descHeight) + 2 * stroke;
        int width = std::max(bodyWidth, triangleWidth);
        int height = bodyHeight + triangleHeight;
        if (width <= 0 || height <= 0) {
            return std::shared_ptr<Bitmap>();
        }

        RasterStandIn raster(width, height);
        raster.fill(0, 0, bodyWidth, bodyHeight, style->getStrokeColor());
        raster.fill(stroke, stroke, bodyWidth - stroke, bodyHeight - stroke, style->getBackgroundColor());
        raster.fill(stroke, stroke, stroke + leftWidth, bodyHeight - stroke, style->getLeftColor());
        raster.fill(bodyWidth - stroke - rightWidth, stroke, bodyWidth - stroke, bodyHeight - stroke, style->getRightColor());
        int textX = stroke + leftWidth;
        int titleY = stroke + Px(titleMargins.getTop(), dpToPX);
        raster.fill(textX + Px(titleMargins.getLeft(), dpToPX), titleY, textX + Px(titleMargins.getLeft(), dpToPX) + titleBlock.width, titleY + titleBlock.height, style->getTitleColor());
        int descY = stroke + titleHeight + Px(descMargins.getTop(), dpToPX);
        raster.fill(textX + Px(descMargins.getLeft(), dpToPX), descY, textX + Px(descMargins.getLeft(), dpToPX) + descBlock.width, descY + descBlock.height, style->getDescriptionColor());

        // The triangle narrows from its full width under the body to a point at the anchor.
        for (int row = 0; row < triangleHeight; row++) {
            int half = triangleWidth * (triangleHeight - row) / (2 * triangleHeight);
            raster.fill(width / 2 - half, bodyHeight + row, width / 2 + half, bodyHeight + row + 1, style->getBackgroundColor());
        }
        return raster.toBitmap();
    }

    std::string BalloonPopup::getTitle() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _title;
    }

    void BalloonPopup::setTitle(const std::string& title) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _title = title;
        }
        notifyElementChanged();
    }

    std::string BalloonPopup::getDescription() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _desc;
    }

    void BalloonPopup::setDescription(const std::string& desc) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _desc = desc;
        }
        notifyElementChanged();
    }

    std::shared_ptr<BalloonPopupStyle> BalloonPopup::getStyle() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return std::static_pointer_cast<BalloonPopupStyle>(_style);
    }

    void BalloonPopup::setStyle(const std::shared_ptr<BalloonPopupStyle>& style) {
        NotNull(style, "style");
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _style = style;
        }
        notifyElementChanged();
    }

}
